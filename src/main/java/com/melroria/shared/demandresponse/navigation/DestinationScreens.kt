/*
 * Adapts navigation destinations to the classes that draw them. Most functions build a destination
 * object from the host's arguments and wrap the AnalyticsLogger with lazyOf. They then call the
 * object with the current AnimatedContentScope and back-stack entry, which currentEntry takes from
 * LocalViewModelStoreOwner, so they must run inside a NavHost destination. Four are entered
 * through with(destination) { invoke(entry) } instead. The unsupported-thermostat and ineligible
 * screens are drawn directly here and return to the dashboard through backToDashboard.
 */
package com.melroria.shared.demandresponse.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.melroria.shared.demandresponse.R
import com.melroria.shared.demandresponse.analytics.AnalyticsLogger
import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.LocalTypography
import com.melroria.shared.demandresponse.listener.ManualThermostatListener
import com.melroria.shared.demandresponse.model.EnrollmentUiState
import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.presentation.events.EnrollEvent
import com.melroria.shared.demandresponse.presentation.screens.GeneralErrorScreen
import com.melroria.shared.demandresponse.presentation.screens.enrollment.vivint.NoThermostatSupportedScreen
import com.melroria.shared.demandresponse.presentation.screens.hybrid.enrollment.EnrollAction

// The destination bodies of DemandResponseNavigation: each hands its arguments to the destination
// class that draws it, inside the composable block of its route.

/** The entry being drawn: NavHost provides each destination's entry as its ViewModelStoreOwner. */
@Composable
private fun currentEntry(): NavBackStackEntry = LocalViewModelStoreOwner.current as NavBackStackEntry

/** Goes back to the dashboard, reusing its entry instead of stacking another. */
private fun NavHostController.backToDashboard() = navigate(Dashboard) {
    // popUpTo without inclusive keeps the dashboard and removes every entry above it, and
    // launchSingleTop then reuses it; Dashboard, EnrollmentModalPage, error becomes Dashboard
    // alone.
    popUpTo(Dashboard)
    launchSingleTop = true
}

/**
 * lazyOf wraps a logger that already exists, so the destination's Lazy has nothing to defer.
 */
@Composable
internal fun AnimatedContentScope.participantScreen(
    accountInfo: AccountInfo,
    onFinish: (Int) -> Unit,
    analyticsLogger: AnalyticsLogger,
    navController: NavHostController,
) = ParticipantDestination(accountInfo, onFinish, lazyOf(analyticsLogger), navController)(this, currentEntry())

/**
 * listener may be null and is handed to the dashboard route unchanged.
 */
@Composable
internal fun AnimatedContentScope.dashboardScreen(
    navController: NavHostController,
    accountInfo: AccountInfo,
    onFinish: (Int) -> Unit,
    analyticsLogger: AnalyticsLogger,
    listener: ManualThermostatListener?,
) = DemandResponseDashboardRoute(navController, accountInfo, onFinish, lazyOf(analyticsLogger), listener)(this, currentEntry())

@Composable
internal fun AnimatedContentScope.faqListScreen(navController: NavHostController, analyticsLogger: AnalyticsLogger) =
    FaqListDestination(navController, lazyOf(analyticsLogger))(this, currentEntry())

/**
 * The details destination gets no NavHostController, unlike the list, so it has none of its own to
 * navigate with.
 */
@Composable
internal fun AnimatedContentScope.faqDetailsScreen(analyticsLogger: AnalyticsLogger) =
    FaqDetailsDestination(lazyOf(analyticsLogger))(this, currentEntry())

@Composable
internal fun AnimatedContentScope.hybridFaqListScreen(
    accountInfo: AccountInfo,
    navController: NavHostController,
    analyticsLogger: AnalyticsLogger,
) = HybridFaqListDestination(accountInfo, navController, lazyOf(analyticsLogger))(this, currentEntry())

@Composable
internal fun AnimatedContentScope.hybridFaqDetailsScreen(accountInfo: AccountInfo, analyticsLogger: AnalyticsLogger) =
    HybridFaqDetailsDestination(accountInfo, lazyOf(analyticsLogger))(this, currentEntry())

@Composable
internal fun AnimatedContentScope.learnMoreScreen(navController: NavHostController, analyticsLogger: AnalyticsLogger) =
    LearnMoreDestination(navController, lazyOf(analyticsLogger))(this, currentEntry())

@Composable
internal fun AnimatedContentScope.enrollmentModalPageScreen(
    accountInfo: AccountInfo,
    navController: NavHostController,
    listener: ManualThermostatListener?,
    analyticsLogger: AnalyticsLogger,
) = with(EnrollmentModalComposable(accountInfo, navController, listener, lazyOf(analyticsLogger))) {
    // Inside with, invoke resolves on the destination object, while this function's
    // AnimatedContentScope stays available as an outer receiver.
    invoke(currentEntry())
}

/** Without a capture action from the host, the consent is not captured. */
@Composable
internal fun AnimatedContentScope.enrollmentDetailsScreen(
    accountInfo: AccountInfo,
    navController: NavHostController,
    onVivintEnroll: (EnrollAction, String, (EnrollEvent) -> Unit) -> Unit,
    captureConsent: (suspend (ScrollState, LayoutCoordinates?, (Boolean) -> Unit) -> Unit)?,
    analyticsLogger: AnalyticsLogger,
    thermostatId: MutableState<String?>,
) = with(
    HybridEnrollmentDetailsComposable(
        accountInfo,
        navController,
        onVivintEnroll,
        captureConsent ?: { _, _, _ -> },
        lazyOf(analyticsLogger),
        thermostatId,
    )
) { invoke(currentEntry()) }

@Composable
internal fun AnimatedContentScope.vivintEnrollmentScreen(
    accountInfo: AccountInfo,
    navController: NavHostController,
    onVivintEnroll: (EnrollAction, String, (EnrollEvent) -> Unit) -> Unit,
    analyticsLogger: AnalyticsLogger,
) = with(ReviewComposable(accountInfo, navController, onVivintEnroll, lazyOf(analyticsLogger))) {
    invoke(currentEntry())
}

/**
 * The vivint success screen gets onFinish but no NavHostController, so leaving it goes through the
 * host callback.
 */
@Composable
internal fun AnimatedContentScope.vivintEnrollmentSuccessScreen(
    accountInfo: AccountInfo,
    onFinish: (Int) -> Unit,
    analyticsLogger: AnalyticsLogger,
) = with(SuccessComposable(accountInfo, onFinish, lazyOf(analyticsLogger))) { invoke(currentEntry()) }

@Composable
internal fun AnimatedContentScope.hybridVivintEnrollmentSuccessScreen(
    state: EnrollmentUiState,
    accountInfo: AccountInfo,
    onFinish: (Int) -> Unit,
    thermostatId: MutableState<String?>,
    analyticsLogger: AnalyticsLogger,
) = HybridSuccessComposable(state, accountInfo, onFinish, thermostatId, lazyOf(analyticsLogger))(this, currentEntry())

@Composable
internal fun AnimatedContentScope.vivintEnrollmentFailureScreen(
    accountInfo: AccountInfo,
    navController: NavHostController,
    analyticsLogger: AnalyticsLogger,
) = VivintErrorComposable(accountInfo, navController, lazyOf(analyticsLogger))(this, currentEntry())

@Composable
internal fun AnimatedContentScope.vivintServiceNotMatchedScreen(
    accountInfo: AccountInfo,
    navController: NavHostController,
    analyticsLogger: AnalyticsLogger,
) = ServiceNotMatchedComposable(accountInfo, navController, lazyOf(analyticsLogger))(this, currentEntry())

/**
 * The Vivint thermostat is not supported: logs the error page once per entry, then offers another
 * thermostat or a way back to the dashboard.
 */
@Composable
internal fun vivintThermostatNotSupportedScreen(
    accountInfo: AccountInfo,
    navController: NavHostController,
    analyticsLogger: AnalyticsLogger,
) {
    // Both strings are read during composition, where stringResource is allowed, and captured by
    // the effect below.
    val errorCode = stringResource(R.string.error)
    val errorDescription = stringResource(R.string.vivint_mismatched_thermostat)
    // Keyed on analyticsLogger, the effect logs once while the screen stays composed, and again
    // only for a different logger; it runs in the effect's CoroutineScope.
    LaunchedEffect(analyticsLogger) {
        SecondErrorLogEffect(analyticsLogger, errorCode, errorDescription, accountInfo)(this)
    }
    // Picking another thermostat pops above the dashboard and pushes a fresh EnrollmentModalPage,
    // so going back from it skips this error screen.
    NoThermostatSupportedScreen(
        accountInfo = accountInfo,
        onUp = remember(navController) { { navController.navigateUp() } },
        onSelectDifferentThermostat = remember(navController) {
            { navController.navigate(EnrollmentModalPage()) { popUpTo(Dashboard) } }
        },
        onCancel = remember(navController) { { navController.backToDashboard() } },
    )
}

/** The account is not eligible for the Vivint program. */
@Composable
internal fun vivintInEligibleScreen(navController: NavHostController) {
    // Up pops one entry, while the back action returns to the dashboard and drops every screen
    // above it.
    GeneralErrorScreen(
        onUp = remember(navController) { { navController.navigateUp() } },
        content = {
            Text(
                text = stringResource(R.string.ineligible),
                modifier = Modifier.fillMaxWidth(),
                color = LocalAppColors.current.gray10,
                textAlign = TextAlign.Center,
                style = LocalTypography.current.paragraph,
            )
        },
        onBack = remember(navController) { { navController.backToDashboard() } },
    )
}

@Composable
internal fun AnimatedContentScope.rhAlreadyEnrolledScreen(
    accountInfo: AccountInfo,
    navController: NavHostController,
    analyticsLogger: AnalyticsLogger,
) = RhAlreadyEnrolledScreen(accountInfo, navController, lazyOf(analyticsLogger))(this, currentEntry())

@Composable
internal fun AnimatedContentScope.someThingWentWrongScreen(
    accountInfo: AccountInfo,
    navController: NavHostController,
    analyticsLogger: AnalyticsLogger,
) = SomethingWentWrongScreen(accountInfo, navController, lazyOf(analyticsLogger))(this, currentEntry())
