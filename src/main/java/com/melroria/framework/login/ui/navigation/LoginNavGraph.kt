/*
 * Runs a two-step passwordless login: an email entry screen, then a one-time code screen. Two
 * effects watch state from the view model obtained through hiltViewModel, while the screens are
 * handed the passwordlessViewModel parameter. A Success screen state stores its data as the user
 * name and navigates to the code screen. A Success login result posts a dashboard request on the
 * event bus.
 */
package com.melroria.framework.login.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

import com.melroria.framework.common.analytics.AnalyticsTrackingManager
import com.melroria.framework.common.events.OnRequestDashboardEvent
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.protocols.LoginResult
import com.melroria.framework.common.ui.theme.BrandTheme
import com.melroria.framework.login.ui.passwordlesslogin.EmailEntryScreen
import com.melroria.framework.login.ui.passwordlesslogin.OneTimePasswordScreen
import com.melroria.framework.login.ui.passwordlesslogin.PasswordLessLoginViewModel
import com.melroria.framework.login.ui.passwordlesslogin.PasswordLessScreenState

@Composable
fun LoginNavGraph(
    navController: NavHostController,
    passwordlessViewModel: PasswordLessLoginViewModel,
    showProgressIndicator: ((Boolean) -> Unit) = {},
    eventBus: EventBus,
    analyticsTrackingManager: AnalyticsTrackingManager
) {
    // Kept in remembered state so that the code screen, composed after navigation, reads the value
    // the effect wrote. It stays empty until the email step succeeds.
    val username = remember { mutableStateOf("") }
    val viewModel: PasswordLessLoginViewModel = hiltViewModel()
    val loginState = viewModel.state.collectAsStateWithLifecycle()
    
    // Once the email step succeeds, remember the user name and move on to the code entry screen
    LaunchedEffect(loginState.value) {
        // The effect restarts only when the state value changes by equality, so an equal Success
        // value arriving again does not navigate twice.
        if (loginState.value is PasswordLessScreenState.Success) {
            username.value = (loginState.value as PasswordLessScreenState.Success).data
            // The indicator is hidden only on Success. Other states leave it as the caller set it.
            showProgressIndicator(false)
            navController.navigate(LoginNavItem.OneTimeCode.route)
        }
    }

    // This check runs in an effect keyed on the result, so the event is posted once each time
    // the result becomes Success rather than on every recomposition.
    val loginResult = viewModel.loginState.collectAsStateWithLifecycle().value
    LaunchedEffect(loginResult) {
        if (loginResult is LoginResult.Success) {
            eventBus.post(OnRequestDashboardEvent())
        }
    }

    // The email screen is the start destination, so going back from the code screen returns to it.
    NavHost(
        navController = navController,
        startDestination = LoginNavItem.PasswordlessEmail.route
    ) {
        composable(LoginNavItem.PasswordlessEmail.route) {
            BrandTheme {
                EmailEntryScreen(navController, passwordlessViewModel, analyticsTrackingManager)
            }
        }

        composable(LoginNavItem.OneTimeCode.route) {
            BrandTheme {
                // The name is read inside the destination, so this screen recomposes if the name
                // changes.
                OneTimePasswordScreen(username.value, passwordlessViewModel, analyticsTrackingManager)
            }
        }
    }
}
