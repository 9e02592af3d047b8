/*
 * Names each support destination by the route string its composable registers under.
 */
package com.melroria.framework.support.ui.navigation

sealed class SupportNavItem(val route: String) {
    object Support : SupportNavItem("Support_screen")
    object ReportOutage : SupportNavItem("ReportOutage_screen")
}
