package com.melroria.shared.demandresponse.navigation

import android.app.Activity
import android.content.Context
import android.telephony.PhoneNumberUtils
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.melroria.shared.demandresponse.analytics.AnalyticsLogger
import com.melroria.shared.demandresponse.core.theme.LocalNavHostController
import com.melroria.shared.demandresponse.di.demandResponseModule
import com.melroria.shared.demandresponse.listener.ManualThermostatListener
import com.melroria.shared.demandresponse.model.EnrollmentUiState
import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.models.Enrollment
import com.melroria.shared.demandresponse.presentation.events.EnrollEvent
import com.melroria.shared.demandresponse.presentation.screens.hybrid.enrollment.EnrollAction
import com.melroria.shared.demandresponse.utils.AppUtils
import com.melroria.shared.demandresponse.utils.ProgramType
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.replacements
import com.melroria.shared.demandresponse.utils.sanitizeAccountNumber
import com.melroria.shared.demandresponse.utils.Tag
import com.melroria.shared.demandresponse.utils.Tags
import com.melroria.shared.demandresponse.utils.tags
import features.LoadingStatus
import java.util.Locale
import org.koin.java.KoinJavaComponent.inject
import org.koin.core.context.loadKoinModules

/**
 * Kotlin's lazy is synchronized by default, so loadKoinModules runs at most once per process no
 * matter how often injectModules is called.
 */
private val koinModulesLoaded by lazy {
    loadKoinModules(demandResponseModule)
}

// Loads the demand response Koin module once
fun injectModules() {
    // Reading the lazy value is the only thing that triggers loading; later calls just return the
    // cached Unit.
    koinModulesLoaded
}

@Composable
fun DemandResponseNavigation(
    accountInfo: AccountInfo,
    clearConsentStuck: (suspend (ScrollState, LayoutCoordinates?, (Boolean) -> Unit) -> Unit)? = null,
    onVivintEnroll: (EnrollAction, String, (EnrollEvent) -> Unit) -> Unit,
    state: EnrollmentUiState = EnrollmentUiState(),
    listener: ManualThermostatListener? = null,
    onFinish: (resultCode: Int) -> Unit,
) {
    // ── Koin modules (idempotent, first composition only) ───────────────────
    injectModules()

    val navController = LocalNavHostController.current

    val analyticsLogger: AnalyticsLogger by remember { inject(AnalyticsLogger::class.java) }
    // The thermostat an enrollment was started for: set by the enrollment details screen, read by
    // the hybrid success screen.
    val enrollMode = remember { mutableStateOf<String?>(null) }
    // This runs on every recomposition, not only the first, so the logger is reset each time this
    // composable recomposes.
    analyticsLogger.reset()


    val context = LocalContext.current
    // Keeps the entry only when it is a List; any other value is replaced with null.
    replacements[Replacements.SmartThermostatsItems] =
        replacements[Replacements.SmartThermostatsItems] as? List<*>

    /**
     * Navigate to the result screen once enrollment has succeeded or failed
     * If enrollment is successful, navigate to success screen
     * If enrollment failed, navigate to failure screen
     */
    LaunchedEffect(state.enrollingStatus, state.id) {
        // Runs only when a new enrollment result arrives (each result gets a new id, so a second
        // failure navigates again), not on recompositions while it stays Success or Failed.
        when (state.enrollingStatus) {
            // Success goes to the hybrid success screen, not VivintEnrollmentSuccess.
            LoadingStatus.Success -> navController.navigate(HybridVivintEnrollmentSuccess)
            LoadingStatus.Failed -> {
                navController.navigate(
                    VivintEnrollmentFailure(
                        state.errorCode,
                        state.errorMessage
                    )
                )
            }

            // Initial and Loading are listed explicitly so the when stays exhaustive over
            // LoadingStatus.
            LoadingStatus.Initial -> {}
            LoadingStatus.Loading -> {}
        }

    }

    /**
     * Determine start destination based on enrollment status
     * If user is already enrolled, navigate to participant screen
     * Otherwise, navigate to dashboard screen
     */
    val start = if (accountInfo.enrollment == Enrollment.DIY_ENROLLED ||
        accountInfo.enrollment == Enrollment.PENDING ||
        accountInfo.enrollment == Enrollment.SMART_ENROLLED
    ) Participant else Dashboard

    /**
     * NavHost containing all app screens
     * Each screen is registered using its route object and corresponding content block
     */
    NavHost(navController, startDestination = start) {
        // Tag handlers are written into shared maps on every recomposition of the NavHost builder,
        // so they always capture the current navController, context and accountInfo.
        tags[Tags.StartEnrollment.tag] = Tag() {
            analyticsLogger.trackGetStartedClickAction(Replacements.StartEnrollmentButton.replaced())
            analyticsLogger.trackThermostatSelectionForm()
            navController.navigate(EnrollmentModalPage())
        }
        tags[Tags.Faqs.tag] = Tag {
            navController.navigate(FaqList(ProgramType.VPP2.value))
        }
        tags[Tags.OpenCarousel.tag] = Tag {
            navController.navigate(LearnMore)
        }
        // popBackStack returns false and leaves the stack unchanged when only the start
        // destination remains.
        tags[Tags.Back.tag] = Tag {
            navController.popBackStack()
        }
        // Confirm: log whether the user came from a brand or manual flow, then finish with RESULT_OK
        tags[Tags.Confirm.tag] = Tag() {
            val destinationRoute = navController.currentBackStackEntry?.destination?.route
            val fromEnrollment = when {
                // Routes built from type-safe destinations contain the class name, so a substring
                // match tells which screen is on top; both enrollment-details and
                // Vivint-enrollment count as "brand", everything else as "manual".
                destinationRoute?.contains("EnrollmentDetails")  == true -> "brand"
                else -> {
                    if (destinationRoute?.contains("VivintEnrollment")  == true)"brand" else "manual"
                }
            }
            analyticsLogger.trackFinishedModelYesClickAction(fromEnrollment)
            onFinish(Activity.RESULT_OK)
        }

        tags[Tags.Copy.tag] = Tag() {
            analyticsLogger.trackCopyClickAction()
            AppUtils.copyToClipboard(
                context,
                sanitizeAccountNumber(accountInfo.accountNumber).substringBefore("-")
            )
        }
        // Tag handler that opens the phone dialer; it does nothing when the argument list is null
        // or empty, and the first element must be a String or the cast throws.
        tags["cancel_service"] = Tag{ it ->
            if (it?.isNotEmpty() == true) {
                val item = it[0] as String
                // formatNumber returns null when the number can't be formatted for the default
                // country, so the raw string is logged in that case.
                val phoneNumber = PhoneNumberUtils.formatNumber(item, Locale.getDefault().country)
                analyticsLogger.trackCallToCancelAction(phoneNumber ?: item)
                // The dialer gets the raw string, not the formatted one, which is used only for
                // analytics.
                AppUtils.openPhone(context, item)
            }
        }

        /**
         * Main screen for participants after enrollment
         */
        composable<Participant> {
            participantScreen(accountInfo, onFinish, analyticsLogger, navController)
        }

        /**
         * Dashboard for non-participant users
         */
        composable<Dashboard> {
            dashboardScreen(navController, accountInfo, onFinish, analyticsLogger, listener)
        }

        /**
         * Displays a list of frequently asked questions
         */
        composable<FaqList> {
            faqListScreen(navController, analyticsLogger)
        }

        /**
         * Shows details for a specific FAQ item
         */
        composable<FaqDetails> {
            faqDetailsScreen(analyticsLogger)
        }

        /**
         * Displays a list of frequently asked questions
         */
            composable<HybridFaqList> {
                hybridFaqListScreen(accountInfo, navController, analyticsLogger)
            }

        /**
         * Shows details for a specific FAQ item
         */
        composable<HybridFaqDetails> {
            hybridFaqDetailsScreen(accountInfo, analyticsLogger)
        }

        /**
         * Learn more screen
         */
        composable<LearnMore> {
            learnMoreScreen(navController, analyticsLogger)
        }

        /**
         * Enrollment flow → Choose manual thermostat model
         * Allows user to select thermostat manufacturer and model
         */
            composable<EnrollmentModalPage> {
                enrollmentModalPageScreen(accountInfo, navController, listener, analyticsLogger)
            }

        /**
         * Enrollment flow → Vivint enrollment details
         * Shows Vivint-specific enrollment information
         */
            composable<EnrollmentDetails> {
                enrollmentDetailsScreen(
                    accountInfo,
                    navController,
                    onVivintEnroll,
                    clearConsentStuck,
                    analyticsLogger,
                    enrollMode
                )
            }

        /**
         * Walks the user through the Vivint program enrollment process
         */
            composable<VivintEnrollment> {
                vivintEnrollmentScreen(accountInfo, navController, onVivintEnroll, analyticsLogger)
            }

        /**
         * Enrollment flow → Success confirmation
         * Displayed after successful enrollment
         */
        composable<VivintEnrollmentSuccess> {
            vivintEnrollmentSuccessScreen(accountInfo, onFinish, analyticsLogger)
        }

            /**
             * Displayed after successful enrollment
             */
            composable<HybridVivintEnrollmentSuccess> {
                hybridVivintEnrollmentSuccessScreen(
                    state,
                    accountInfo,
                    onFinish,
                    enrollMode,
                    analyticsLogger
                )
            }

        /**
         * Enrollment flow → Failure state
         * Displayed when enrollment fails, with the error code and message
         */
        composable<VivintEnrollmentFailure> {
            vivintEnrollmentFailureScreen(accountInfo, navController, analyticsLogger)
        }
        /**
         * Enrollment flow → Service not matched
         */
        composable<VivintServiceNotMatched> {
            vivintServiceNotMatchedScreen(accountInfo, navController, analyticsLogger)
        }
        /**
         * Enrollment flow → Thermostat not supported
         * Displayed when user's device is incompatible
         */
        composable<VivintThermostatNotSupported> {
            vivintThermostatNotSupportedScreen(accountInfo, navController, analyticsLogger)
        }
        composable<VivintInEligible> {
            vivintInEligibleScreen(navController)
        }
        composable<RHAlreadyEnrolled> {
            rhAlreadyEnrolledScreen(accountInfo, navController, analyticsLogger)
        }
        /**
         * Enrollment flow → Something went wrong
         */
        composable<SomeThingWentWrong> {
            someThingWentWrongScreen(accountInfo, navController, analyticsLogger)
        }
    }
}
