/*
 * Loads and holds the data for the AMB sign-up screen and runs its sign-up action. initialize
 * fills ambStateFlow, which moves from Loading to Success or Error. A private terms flag, set by
 * checkboxClicked, is one of two gates on signupButtonClicked; the other is a loaded Success
 * state. Sign-up then publishes Loading, Success or Error on ambSignUpStateFlow. The analytics
 * methods map an AmbType to a page to track and record a flow-start event for some types.
 */
package com.melroria.framework.billing.ui.amb

import analytics.events.AnalyticsFlowNames
import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents
import analytics.framework.context.AnalyticsContext
import analytics.framework.models.PageDescriptor
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import clog.Clog
import com.melroria.framework.billing.BillingLibraryKotlinUtil
import com.melroria.framework.billing.managers.BillingManager
import com.melroria.framework.billing.services.AmbService
import com.melroria.framework.billing.ui.amb.AmbViewModel.AmbDataUiState
import com.melroria.framework.billing.ui.amb.AmbViewModel.AmbSignUpUiState
import com.melroria.framework.billing.ui.amb.AmbViewModel.State
import com.melroria.framework.common.CommonLibraryComponent
import com.melroria.framework.common.analytics.AnalyticsTrackingManager
import com.melroria.framework.common.exceptions.AppUnknownException
import com.melroria.framework.common.helpers.Either
import com.melroria.framework.common.helpers.tryingWithError
import com.melroria.framework.common.models.AmbType
import com.melroria.framework.common.models.UserSession
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class AmbViewModelImpl @Inject constructor(
    private val billingManager: BillingManager,
    private val userSession: UserSession,
    internal val ambService: AmbService,
    private val analyticsTrackingManager: AnalyticsTrackingManager,
) : ViewModel(), AmbViewModel {

    /**
     * Starts in Loading, so observers see a loading state before initialize has run; within this
     * class only initialize writes it.
     */
    private val _ambData: MutableStateFlow<AmbDataUiState<State>> =
        MutableStateFlow(AmbDataUiState.Loading)
    override val ambStateFlow: StateFlow<AmbDataUiState<State>> = _ambData.asStateFlow()

    private val _ambSignUpStateFlow: MutableStateFlow<AmbSignUpUiState> =
        MutableStateFlow(AmbSignUpUiState.Idle)
    override val ambSignUpStateFlow: StateFlow<AmbSignUpUiState> =
        _ambSignUpStateFlow.asStateFlow()

    /**
     * Kept private and starts false, so sign-up does nothing until the checkbox has reported a
     * tick.
     */
    private val agreeToTermsState: MutableStateFlow<Boolean> =
        MutableStateFlow(false)

    override fun trackInitialPageName(ambType: AmbType) {
        // Retro is matched by type while the other cases are matched by equality; Empty yields
        // null, so nothing is tracked for it.
        val page: PageDescriptor? = when (ambType) {
            is AmbType.Retro -> AnalyticsPageNames.retroAverageBillingScreenSignUp
            AmbType.Enrolled -> AnalyticsPageNames.averageBillingScreenEnrolled
            AmbType.NotEligible -> AnalyticsPageNames.notEligibleAverageMonthlyBilling
            AmbType.Regular -> AnalyticsPageNames.averageBillingSignUpScreen
            AmbType.Empty -> null
        }

        page?.let { analyticsTrackingManager.trackPage(it) }
    }

    override fun trackAmbFlowStartedAnalytics(ambType: AmbType) {
        val context: AnalyticsContext = CommonLibraryComponent.get().analyticsContext()

        // Only Retro and Regular record the flow-initiated event; Enrolled, NotEligible and Empty
        // get page tracking alone.
        if (ambType is AmbType.Retro || ambType is AmbType.Regular) {
            CommonAnalyticsEvents.flowInitiated(AnalyticsFlowNames.averageBilling)
                .record(context)
        }

        trackInitialPageName(ambType)
    }

    /**
     * Each call resets the state to Loading, so a retry shows loading again. The profile fetch is
     * awaited before the billing refresh starts, and an exception from either one ends in Error.
     */
    override suspend fun initialize() {
        try {
            _ambData.value = AmbDataUiState.Loading
            val profileData = userSession.getProfileAccountRecordSingle().await()
            // Only the second element of the returned pair is kept as the billing info.
            val billingAccountInfo = BillingLibraryKotlinUtil.refreshPostpayBillingAccountInfo(billingManager).second
            _ambData.value = AmbDataUiState.Success(
                State(
                    profileAccountRecord = profileData,
                    ambInfo = billingAccountInfo,
                )
            )
        } catch (exception: Exception) {
            Clog.e(exception)
            _ambData.value = AmbDataUiState.Error(exception)
        }
    }

    override fun checkboxClicked(isChecked: Boolean) {
        agreeToTermsState.value = isChecked
    }

    override fun signupButtonClicked() {
        // If the terms are unticked or the data is not yet Success, the click is ignored and no
        // sign-up state is published.
        if (agreeToTermsState.value && ambStateFlow.value is AmbDataUiState.Success) {
            viewModelScope.launch(Dispatchers.IO) {
                _ambSignUpStateFlow.value = AmbSignUpUiState.Loading
                (ambStateFlow.value as AmbDataUiState.Success).result.ambInfo.apply {
                    val ambAmount = ambAmount.toString()
                    // A null or empty details list both lead to null being passed on.
                    val ambDetails = ambDetails?.firstOrNull()
                    val ambType = ambType

                    // Here Left is handled as the successful outcome, and Right carries the
                    // failure in its error.
                    when (val result = tryingWithError { ambService.signUpAmb(ambAmount, ambDetails, ambType) }) {
                        is Either.Left -> {
                            // Only a successful sign-up clears the billing manager's caches, and
                            // this happens before Success is published.
                            billingManager.clearCaches()
                            _ambSignUpStateFlow.value = AmbSignUpUiState.Success
                        }
                        is Either.Right -> {
                            // Use the error code of an AppUnknownException if there is one
                            val appUnknownException = result.error as? AppUnknownException
                            // For example, an AppUnknownException carrying a code gives Error with
                            // that code, while any other exception gives Error(null).
                            val errorCode = appUnknownException?.errorCode
                            _ambSignUpStateFlow.value = AmbSignUpUiState.Error(errorCode)
                            // Error code is null whenever the failure is not an
                            // AppUnknownException or carries no code, and then
                            // no error is tracked.
                            errorCode?.let { analyticsTrackingManager.trackError(it, "AMB followed by error message presented to customer", false) }
                        }
                    }
                }
            }
        }
    }
}
