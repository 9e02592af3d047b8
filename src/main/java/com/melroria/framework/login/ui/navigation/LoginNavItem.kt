/*
 * Maps each login screen to the route string used for navigation.
 */
package com.melroria.framework.login.ui.navigation

internal sealed class LoginNavItem(val route: String) {
    object PasswordlessEmail : LoginNavItem("EmailEntryScreen")
    object OneTimeCode : LoginNavItem("OneTimePasswordScreen")
}
