/*
 * Analytics labels whose toString returns the display text; for example, OK prints as "Ok".
 */
package com.melroria.framework.common.analytics

enum class AnalyticsHelper(private val displayName: String) {
    UNKNOWN_VALUE("UNKNOWN"),
    LINK_SUCCESSFUL("Link Successful"),
    ENABLE_BIOMETRIC("Enable Biometric"),
    OK("Ok");

    override fun toString(): String {
        return this.displayName
    }
}
