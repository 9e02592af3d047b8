/*
 * Closed set of navigation destinations, each holding its route string.
 */
package com.melroria.framework.vivint.ui.navigation

sealed class VivintNavItem(val route: String) {
    object Vivint : VivintNavItem("Vivint_screen")
}
