/*
 * Event bundling nullable token and id values, each defaulting to null, so any subset can be
 * supplied.
 */
package com.melroria.framework.common.events

/**
 * As a data class, its equals, hashCode, copy and toString cover all eight constructor properties.
 */
data class OnTokensRefreshedEvent(val nestToken: String? = null,
                                  val nestRefreshToken: String? = null,
                                  val nestOauthUrl: String? = null,
                                  val securityToken: String? = null,
                                  val enphaseToken: String? = null,
                                  val enphaseSiteId: String? = null,
                                  val smartCarToken: String? = null,
                                  val smartCarVehicleIdList: List<String>? = null
                                  ) : Event()
