/*
 * Holds the state of the screen that shows the user's current plan. loadCurrentPlan awaits the
 * profile account record, fetches the plan and publishes Loading, Success or Error through
 * currentPlanResponse. Click and dismiss handlers log an analytics page name, then flip
 * bottom-sheet flags in myPlanUiState. The document lambdas, the TDSP name and the contract and
 * fee texts read the last successful response or the content package, both set by loadCurrentPlan.
 * Before a load they fall back to doing nothing, an empty string or "--".
 */
package com.melroria.framework.account.models.myplan

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melroria.framework.account.R
import com.melroria.framework.account.alerts.PlanAvailableAlert
import com.melroria.framework.account.managers.MyPlanPageAnalyticsManager
import com.melroria.framework.common.CommonLibraryUtil
import com.melroria.framework.common.alerts.OcsLeadOfferAlert
import com.melroria.framework.common.alerts.SwapPendingAlert
import com.melroria.framework.common.api.models.response.CurrentPlanResponse
import com.melroria.framework.common.events.OnRequestVivintHbeActivityEvent
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.helpers.FileUtil
import com.melroria.framework.common.managers.AccountServicesManager
import com.melroria.framework.common.models.ContentPackage
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.services.PlanService
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.utils.getPackageAndStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class MyPlanViewModel @Inject constructor(
    private val planService: PlanService,
    private val userSession: UserSession,
    private val accountServicesManager: AccountServicesManager,
    private val util: CommonLibraryUtil,
    private val analyticsManager: MyPlanPageAnalyticsManager,
) : ViewModel() {

    /**
     * Set only inside loadCurrentPlan; it stays null until the first awaited record arrives, and
     * keeps its old value if a later await fails.
     */
    private var _par: ProfileAccountRecord? = null
    val par: ProfileAccountRecord? get() = _par

    /**
     * Copied from util at the start of every load, so getTdspName, getContractTermMessage and
     * getCancellationFeeMessage use their fallbacks until loadCurrentPlan has run.
     */
    private var _contentPackage: ContentPackage? = null
    val contentPackage: ContentPackage? get() = _contentPackage

    private val _currentPlanResponse =
        MutableStateFlow<PlanResultScreenState>(PlanResultScreenState.Loading)
    val currentPlanResponse: StateFlow<PlanResultScreenState> = _currentPlanResponse.asStateFlow()

    private val _mutableMyPlanUiState = MutableStateFlow(MyPlanUiState())
    val myPlanUiState: StateFlow<MyPlanUiState> = _mutableMyPlanUiState.asStateFlow()

    /**
     * Holds the session's account at construction time and does not follow later session changes
     * until updateCurrentAccount is called.
     */
    private val _currentAccount = MutableStateFlow(userSession.currentAccount)
    val currentAccount: StateFlow<ProfileAccountRecord?> = _currentAccount.asStateFlow()

    fun loadCurrentPlan() {
        viewModelScope.launch {
            // Resetting to Loading lets a reload show progress again instead of the previous
            // Success or Error.
            _currentPlanResponse.value = PlanResultScreenState.Loading
            _contentPackage = util.contentPackage
            try {
                // The record is awaited before the fetch, so a failure here skips the fetch and
                // goes straight to Error.
                _par = userSession.profileAccountRecordSingle.await()
                val response = planService.fetchMyCurrentPlan()
                _currentPlanResponse.value = PlanResultScreenState.Success(response)
            } catch (ex: Exception) {
                _currentPlanResponse.value = PlanResultScreenState.Error(ex)
            }
        }
    }

    fun isNewPlansAvailable(): Boolean {
        val swapAlert =
            accountServicesManager.getAlertByType(SwapPendingAlert::class.java)
        val ocsNewOfferAlert =
            accountServicesManager.getAlertByType(OcsLeadOfferAlert::class.java)
        val newPlanAvailableAlert =
            accountServicesManager.getAlertByType(PlanAvailableAlert::class.java)

        // An offer or plan-available alert counts only when no swap is pending; for example, an
        // offer alert together with a swap alert gives false.
        return (ocsNewOfferAlert != null || newPlanAvailableAlert != null) && swapAlert == null
    }

    fun onClickPriceDetailsCta() {
        analyticsManager.trackMyPlanPageFlow("app:account:myplan:keypricingdetails")
        // update applies the copy atomically, so only this flag changes and the other sheet flags
        // keep their values.
        _mutableMyPlanUiState.update { currentState ->
            currentState.copy(showPriceCalculationBottomSheet = true)
        }
    }

    fun onDismissPriceDetailsPopUp() {
        _mutableMyPlanUiState.update { currentState ->
            currentState.copy(showPriceCalculationBottomSheet = false)
        }
    }

    fun onClickPlanDocsCta() {
        analyticsManager.trackMyPlanPageFlow("app:account:myplan:plandocuments")
        _mutableMyPlanUiState.update { currentState ->
            currentState.copy(showPlanDocsBottomSheet = true)
        }
    }

    fun onDismissPlanDocsPopUp() {
        // Dismissing logs the base page name; dismissing the price details sheet logs nothing.
        analyticsManager.trackMyPlanPageFlow("app:account:myplan")
        _mutableMyPlanUiState.update { currentState ->
            currentState.copy(showPlanDocsBottomSheet = false)
        }
    }

    fun onClickPendingPlanCta() {
        analyticsManager.trackMyPlanPageFlow("app:account:myplan:planchangepending")
        _mutableMyPlanUiState.update { currentState ->
            currentState.copy(showPendingPlanBottomSheet = true)
        }
    }

    fun onDismissPendingPlanPopUp() {
        analyticsManager.trackMyPlanPageFlow("app:account:myplan")
        _mutableMyPlanUiState.update { currentState ->
            currentState.copy(showPendingPlanBottomSheet = false)
        }
    }

    /**
     * Generates onClick lambda functions for plan documentation
     */
    fun onPlanDocsClickAction(baseActivity: BaseActivity): PlanDocuments {
        // The state is read once, when this method runs, and the lambdas keep that plan; if the
        // state is not Success, every URL is null and each click does nothing.
        val response = _currentPlanResponse.value as? PlanResultScreenState.Success
        val currentPlan = response?.data

        // Removing and then re-adding the suffix leaves exactly one ".pdf": "docs/efl" and
        // "docs/efl.pdf" both become "docs/efl.pdf".
        val efl = {
            showPdfPopup(
                activity = baseActivity,
                popupTitle = baseActivity.getString(R.string.electricity_facts_title),
                pdfFileUrl = currentPlan?.eflUrl?.removeSuffix(".pdf")?.plus(".pdf")
            )
        }

        val tos = {
            showPdfPopup(
                activity = baseActivity,
                popupTitle = baseActivity.getString(R.string.terms_of_service_title),
                pdfFileUrl = currentPlan?.tosUrl?.removeSuffix(".pdf")?.plus(".pdf")
            )
        }

        val customerRights = {
            showPdfPopup(
                activity = baseActivity,
                popupTitle = baseActivity.getString(R.string.customer_rights_title),
                pdfFileUrl = currentPlan?.yraacUrl?.removeSuffix(".pdf")?.plus(".pdf")
            )
        }

        val disclosure = {
            showPdfPopup(
                activity = baseActivity,
                popupTitle = baseActivity.getString(R.string.disclosure_statement_title),
                pdfFileUrl = currentPlan?.discUrl?.removeSuffix(".pdf")?.plus(".pdf")
            )
        }

        return PlanDocuments(
            onElectricityFactsPdfClick = efl,
            onTermsOfServicePdfClick = tos,
            onCustomerRightsPdfClick = customerRights,
            onDisclosureStatementPdfClick = disclosure
        )
    }

    private fun showPdfPopup(
        activity: BaseActivity,
        popupTitle: String,
        pdfFileUrl: String?,
    ) {
        // A null URL, from a missing field or no loaded plan, shows no popup.
        if (pdfFileUrl != null) {
            if (pdfFileUrl.startsWith("http://") || pdfFileUrl.startsWith("https://")) {
                FileUtil.instance
                    .showPdfInPopup(
                        activity,
                        popupTitle,
                        pdfFileUrl
                    )
            } else {
                FileUtil.instance
                    .showPdfInPopup(
                        activity,
                        popupTitle,
                        "https://$pdfFileUrl"
                    )
            }
        }
    }

    /**
     * Uses the same lookup as getSwapPendingAlert, reduced to whether an alert exists.
     */
    fun isSwapPending() = accountServicesManager.getAlertByType(SwapPendingAlert::class.java) != null

    fun getSwapPendingAlert() =
        accountServicesManager.getAlertByType(SwapPendingAlert::class.java)

    /**
     * If the user is a Vivint HBE customer, then show the Vivint promo screen
     */
    fun showVivintPromoScreen(activity: BaseActivity) {
        // Nothing is posted for users who are not HBE customers.
        if (userSession.isVivintHbeCustomer()) {
            // The pair holds the status first and the package name second, so the two are swapped
            // back into the event's order below.
            val pair = activity.commonSharedPreferences.getPackageAndStatus()
            val packageName = pair.second
            val status = pair.first

            activity.eventBus.post(
                OnRequestVivintHbeActivityEvent(
                    activity,
                    packageName,
                    status
                )
            )
        }
    }

    /**
     * A null code is looked up as an empty string; the result is "" when there is no content
     * package, no matching details or no name.
     */
    fun getTdspName(tdspCode: String?): String =
        contentPackage?.getTdspDetails(tdspCode ?: "")?.name ?: ""

    fun updateCurrentAccount() {
        _currentAccount.value = userSession.currentAccount
    }

    fun isMultiCaAccount(): Boolean {
        return userSession.isMultiCA()
    }

    // builds the contract term message of a user plan
    fun getContractTermMessage(
        context: Context,
        contractTerm: String?,
        contractTermMsgCode: String?
    ): String =
        contractTerm?.let {
            when {
                // && binds tighter than ||, so the formatted rate text is used when the term is
                // non-empty without "00", or when the code is null or lacks "monthToMonthKey". For
                // example, term "12" gives the rate text, while "00" or "" with a code containing
                // "monthToMonthKey" goes to the content lookup. A null term gives "--".
                !it.contains("00") && it.isNotEmpty() ||
                        contractTermMsgCode == null ||
                        !contractTermMsgCode.contains("monthToMonthKey") ->
                    context.getString(
                        R.string.reliant_plans_rate_type,
                        it
                    )

                else ->
                    contentPackage?.findContentError(contractTermMsgCode) ?: "--"
            }
        } ?: "--"

    // builds the early cancellation fee message of a user plan
    fun getCancellationFeeMessage(
        earlyCancellationFee: String?,
        planType: String?,
        contractPenaltyMessageCode: String?,
    ): String =
        planType?.let {
            when {
                // The match ignores case, so "variable" or "VARIABLE" also takes the content
                // message, and the text is "--" when no message is found.
                it.contains("Variable", true) ->
                    contentPackage?.findContentError(contractPenaltyMessageCode) ?: "--"

                else ->
                    if (!earlyCancellationFee.isNullOrEmpty()) {
                        DataHelper.toDollarsDisplayFormat(earlyCancellationFee.toDouble())
                    } else {
                        "--"
                    }
            }
        } ?: "--"

    // checks whether a user plan qualifies for the autopay discount
    fun isAutopayDiscountEligible(currentPlan: CurrentPlanResponse?): Boolean {
        currentPlan?.let {
            // A null average price counts as 0.0, and the discount flag must be exactly true. A
            // price of 0.12 with the flag true gives true, while a null flag or a price of 0.0
            // gives false.
            if ((it.averageEFLPrice2000 ?: 0.0) > 0 && it.autoPayDiscoutPlan == true) {
                return true
            }
        } ?: return false
        return false
    }
}
