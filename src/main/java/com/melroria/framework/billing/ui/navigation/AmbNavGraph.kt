/*
 * Drives the AMB sign-up flow by collecting the view model's sign-up state, turning it into a
 * loading flag, a jump to the confirm screen or an error dialog, and hosting the graph of AMB
 * screens. Data flows one way: the screens get the same ambViewModel and callbacks, and the state
 * this function observes decides what it does. On Success it navigates to the confirm route, and
 * on Error it shows a dialog whose callback posts a dashboard request on the activity's event bus.
 * The FAQ routes only pop themselves off the back stack.
 */
package com.melroria.framework.billing.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.melroria.framework.billing.events.OnAmbLoadedEvent
import com.melroria.framework.billing.ui.amb.AmbViewModel
import com.melroria.framework.billing.ui.amb.screen.AmbFaqScreen1
import com.melroria.framework.billing.ui.amb.screen.AmbFaqScreen2
import com.melroria.framework.billing.ui.amb.screen.AmbFaqScreen3
import com.melroria.framework.billing.ui.amb.screen.AmbFaqScreen4
import com.melroria.framework.billing.ui.amb.screen.AmbMainScreen
import com.melroria.framework.billing.ui.amb.screen.AmbSignUpConfirmScreen
import com.melroria.framework.billing.ui.amb.screen.AmbSignUpScreen
import com.melroria.framework.common.analytics.AnalyticsTrackingManager
import com.melroria.framework.common.events.OnRequestDashboardEvent
import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.theme.BrandTheme
import com.melroria.framework.common.ui.utils.UIUtils

/**
 * The three callbacks default to no-ops, and analyticsTrackingManager may be null; it is passed as
 * is to the main and sign-up screens.
 */
@Composable
fun AmbNavGraph(
    navController: NavHostController,
    ambLoadedEvent: OnAmbLoadedEvent,
    ambViewModel: AmbViewModel,
    onAmbBack: () -> Unit = {},
    onAmbClose: () -> Unit = {},
    onLoadingChange: (Boolean) -> Unit = {},
    analyticsTrackingManager: AnalyticsTrackingManager? = null,
) {
    // By default this collects only while the lifecycle is at least STARTED, so state changes made
    // in the background show up when the screen resumes.
    val uiState = ambViewModel.ambSignUpStateFlow.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // onLoadingChange is called during composition, so it repeats on every recomposition while a
    // state holds, not once per change.
    when (uiState.value) {
        is AmbViewModel.AmbSignUpUiState.Loading -> onLoadingChange(true)
        is AmbViewModel.AmbSignUpUiState.Success -> {
            onLoadingChange(false)
            // This navigate call runs once per Success state rather than on every recomposition,
            // so only one confirm entry is pushed.
            LaunchedEffect(uiState.value) {
                // The effect is keyed by equality, so a later Success equal to the current one
                // does not push again, while an unequal one pushes a second confirm entry.
                navController.navigate(AmbNavItem.AMBCONFIRM.route)
            }
        }
        is AmbViewModel.AmbSignUpUiState.Error -> {
            onLoadingChange(false)
            // Like the navigate above, this runs once per Error state, so the dialog is shown
            // once. The cast fails if the context's activity
            // is not a BaseActivity.
            val errorState = uiState.value as AmbViewModel.AmbSignUpUiState.Error
            LaunchedEffect(errorState) {
                // The trailing lambda is handed to DialogHelper; when it runs, it posts
                // OnRequestDashboardEvent on the activity's eventBus.
                DialogHelper.showErrorDialogFromContentPackage(UIUtils.getActivity(context) as BaseActivity, errorState.errorCode) {
                    (UIUtils.getActivity(context) as BaseActivity).eventBus.post(OnRequestDashboardEvent())
                }
            }
        }
        else -> onLoadingChange(false)
    }

    NavHost(
        navController = navController,
        startDestination = AmbNavItem.AMB.route,
        builder = remember(navController, ambLoadedEvent, onAmbBack, analyticsTrackingManager, ambViewModel, onAmbClose) {
            {
                composable(route = AmbNavItem.AMB.route) {
                    BrandTheme {
                        // AMB is the start destination, and its screen gets navController so it
                        // can move on to the other routes.
                        AmbMainScreen(navController, ambLoadedEvent, onAmbBack, analyticsTrackingManager)
                    }
                }
                composable(route = AmbNavItem.FAQQ1.route) {
                    BrandTheme {
                        AmbFaqScreen1 { navController.popBackStack() }
                    }
                }
                composable(route = AmbNavItem.FAQQ2.route) {
                    BrandTheme {
                        AmbFaqScreen2 { navController.popBackStack() }
                    }
                }
                composable(route = AmbNavItem.FAQQ3.route) {
                    BrandTheme {
                        AmbFaqScreen3 { navController.popBackStack() }
                    }
                }
                composable(route = AmbNavItem.FAQQ4.route) {
                    BrandTheme {
                        AmbFaqScreen4 { navController.popBackStack() }
                    }
                }
                composable(route = AmbNavItem.AMBSIGNUP.route) {
                    BrandTheme {
                        // The sign-up screen shares the ambViewModel whose state this function
                        // watches.
                        AmbSignUpScreen(ambViewModel, onAmbBack, analyticsTrackingManager)
                    }
                }
                composable(route = AmbNavItem.AMBCONFIRM.route) {
                    BrandTheme {
                        // This route is reached through the Success navigate, and it gets
                        // onAmbClose instead of onAmbBack.
                        AmbSignUpConfirmScreen(ambViewModel, ambLoadedEvent, onAmbClose)
                    }
                }
            }
        }
    )

}
