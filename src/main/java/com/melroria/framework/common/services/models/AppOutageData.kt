/*
 * Pairs an active-outage flag with an optional, nullable outage message.
 */
package com.melroria.framework.common.services.models

data class AppOutageData(
    val isActiveOutage: Boolean,
    val outageMessage: String?
)
