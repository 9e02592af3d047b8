/*
 * Groups the profile's per-service values: several token and URL strings, other plain strings and
 * a nested security object, each defaulting to null.
 */
package com.melroria.framework.login.models

data class ReliantProfileServices(
    val nestToken: String? = null,
    val nestRefreshToken: String? = null,
    val nestOauthUrl: String? = null,
    val enphaseToken: String? = null,
    val enphaseSiteId: String? = null,
    val txEnergy: String? = null,
    val neEnergy: String? = null,
    val security: ReliantProfileSecurityServiceInfo? = null,
    val generator: String? = null,
    val solar: String? = null
)
