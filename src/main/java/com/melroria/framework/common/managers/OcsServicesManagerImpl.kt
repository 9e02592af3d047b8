/*
 * Fetches and caches swap offers for the signed-in account and signs the user up to one, reporting
 * back through Completion callbacks, the event bus and shared preferences. The two callback-based
 * methods read account fields from the user session's profile record, check a SharedCache entry
 * before calling OcsService, and only cache results that pass the error-code check. The pop-up
 * path uses the pipeline helpers instead and stores a NewPlanDetails summary in preferences. A
 * successful sign-up also hides the lead-offer alert and posts a sticky plan-change event.
 */
package com.melroria.framework.common.managers

import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.Completion
import com.melroria.framework.common.alerts.OcsLeadOfferAlert
import com.melroria.framework.common.events.ActivityProgressEvent
import com.melroria.framework.common.events.OnPlanChangeEvent
import com.melroria.framework.common.events.OnSwapOffersLoaded
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.managers.pipeline.extensions.onCompletion
import com.melroria.framework.common.managers.pipeline.extensions.onResult
import com.melroria.framework.common.managers.pipeline.extensions.pipe
import com.melroria.framework.common.managers.pipeline.extensions.withCache
import com.melroria.framework.common.models.NewPlanDetails
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.models.ocs.SwapConfirmation
import com.melroria.framework.common.models.ocs.SwapOffer
import com.melroria.framework.common.protocols.SharedCache
import com.melroria.framework.common.services.OcsService
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.rx2.await

/**
 * One instance is injected everywhere, so every caller shares the same SharedCache keys built
 * below.
 */
@Singleton
class OcsServicesManagerImpl @Inject constructor(
    private val userSession: UserSession,
    private val ocsService: OcsService,
    private val eventBus: EventBus,
    private val cache: SharedCache,
    private val accountServicesManager: AccountServicesManager,
    private val commonSharedPreferences: CommonSharedPreferences
) : OcsServicesManager {

    /**
     * Returns the swap offer for the given lead offer code, taken from the cache if present and
     * otherwise from OcsService using the profile record's account fields. The progress indicator
     * is hidden on every outcome.
     */
    override fun fetchSwapOfferDetails(
        contractEndDate: String,
        leadOfferCode: String,
        completion: Completion<SwapOffer>
    ) {
        // The key includes the lead offer code, so each code is cached separately; for example,
        // code ABC gives swap_fetch_offer_details_key_ABC.
        val SWAP_FETCH_OFFER_KEY = "swap_fetch_offer_details_key_$leadOfferCode"
        DataHelper.subscribe(
            userSession.profileAccountRecordSingle.flatMap {
                val contractAccountId = it.contractAccountId
                val checkDigit = it.checkDigit
                val esId = it.esId
                val bpId = it.bpId
                val contractId = it.contractId
                val userAccountId = it.userAccountId
                // The service takes the prepay flag as "Y" or "N" rather than as a Boolean.
                val isPrePay = if (it.isPrePay) "Y" else "N"
                val cacheObj = cache.getItem(SwapOffer::class.java, SWAP_FETCH_OFFER_KEY)
                // A cache hit skips the network call, but the result handler below still runs and
                // stores the value again under the same key.
                if (cacheObj != null) Single.just(cacheObj)
                else ocsService.fetchSwapOfferDetails(
                    contractAccountId,
                    checkDigit,
                    esId,
                    bpId,
                    contractId,
                    userAccountId,
                    isPrePay,
                    leadOfferCode,
                    contractEndDate
                )
            }, {
                eventBus.post(ActivityProgressEvent.hide())

                // A null error code counts as success here. Any code other than NO_ERROR removes
                // the cached entry, so the next call goes back to the service.
                if ("NO_ERROR" != it.appErrorCode && null != it.appErrorCode) {
                    cache.remove(SWAP_FETCH_OFFER_KEY)
                    completion.onFailure(it.appErrorCode)
                    return@subscribe
                }
                cache.put(SWAP_FETCH_OFFER_KEY, it)
                completion.onSuccess(it)

            }, {
                // Any error from the session or the service reaches the caller only as the generic
                // error code, not as its own message.
                eventBus.post(ActivityProgressEvent.hide())
                completion.onFailure(GENERIC_ERROR_CD)

            })

    }

    /**
     * Loads the offer for the lead code saved in preferences and stores a display summary for the
     * pop-up. Nothing is returned; callers learn of a result only through the OnSwapOffersLoaded
     * event.
     */
    override fun processSwapDetailsForPopUP(record: ProfileAccountRecord, contractEndDate: String) {
        pipe<SwapOffer>()
            .withCache(cache = cache, cacheKey = SWAP_POPUP_KEY)
            .runInBackground {
                // await suspends the background block until the Rx Single emits, which turns the
                // service call into a plain value for the pipeline.
                ocsService.fetchSwapOfferDetails(
                    contractAccount = record.contractAccountId.orEmpty(),
                    checkDigit = record.checkDigit.orEmpty(),
                    esid = record.esId,
                    bpNumber = record.bpId,
                    contract = record.contractId,
                    userUniqueId = record.userAccountId,
                    prepayFlag = when (record.isPrePay) {
                        true -> "Y"
                        else -> "N"
                    },
                    leadOfferCode = commonSharedPreferences.alertOfferCode,
                    contractEndDate = contractEndDate
                ).await()
            }
            .onResult {
                // The summary is written to preferences before the event is posted, so listeners
                // that read newPlanDetails when the event arrives see the new values.
                commonSharedPreferences.newPlanDetails = mapToNewPlanDetails(it, contractEndDate)
                eventBus.post(OnSwapOffersLoaded())
            }
            .onCompletion()
            .run()
    }

    /**
     * Missing offer fields become empty strings, and if the price formatter returns null the
     * stored price is "0.0".
     */
    private fun mapToNewPlanDetails(swapOffer: SwapOffer, contractEndDate: String?) = NewPlanDetails(
        newPlanPrice = DataHelper
            .toElectricityCostInCentsDisplayFormat(
                swapOffer.getAveragePriceDTO().orEmpty()) ?: "0.0",
        currentPlanEndDate = contractEndDate.orEmpty(),
        newPlanName = swapOffer.getStrPlanName().orEmpty(),
        newPlanTerm = swapOffer.getStrCCSContractLength().orEmpty())

    /**
     * Enrols the account in the chosen swap offer, reusing a cached confirmation for the same
     * offer and account. On success it fires the plan-change event before calling back.
     */
    override fun signUpSwapOffer(
        swapOffer: SwapOffer,
        htmlViewSource: String,
        plannedEndDate: String,
        completion: Completion<SwapConfirmation>
    ) {
        // The indicator is shown here and hidden in both handlers below, so it covers the whole
        // request.
        eventBus.post(ActivityProgressEvent.show())
        // This is a var because the flatMap block replaces it with the key for this offer and
        // account. The success handler then reads that key when it caches the result.
        var confirmKey = SWAP_CONFIRM_KEY
        DataHelper.subscribe(
            userSession.profileAccountRecordSingle.flatMap {
                val strOfferCode = swapOffer.getStrOfferCode().orEmpty()
                val bpId = it.bpId
                val contractAcctId = it.contractAccountId
                // These literal flags, like the ones further down, are sent unchanged with every
                // sign-up request.
                val enrollPlan = "Y"
                val isESigned = "Y"
                val flowType = "2"
                val swapRequestIdId = swapOffer.getSwapRequestId().orEmpty()
                val swapAgreementNo = swapOffer.getSwapAgreementnumber().orEmpty()
                val campID = swapOffer.getStrCampaignCode().orEmpty()
                val contrId = it.contractId
                // The signing date and time come from the device clock at request time, formatted
                // in the default locale as yyyy-MM-dd and HH:mm:ss.
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val currentDateofLeaseSign = simpleDateFormat.format(Calendar.getInstance().time)
                val simpleDateFormat2 = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                val currentTimeofLeaseSign = simpleDateFormat2.format(Calendar.getInstance().time)

                val strOfferCellTrackCodeSelected =
                    swapOffer.getStrOfferCellTrackCodeSelected().orEmpty()

                val strOfferCellTrackCodeReturned =
                    swapOffer.getStrOfferCellTrackCodeSelected().orEmpty()
                val emailAddress = it.emailAddress
                val esId = it.esId

                val isPrePayVal = if (it.isPrePay) "Y" else "N"
                val iseMailValue = "false"

                val isPdfAttachmentEnable = "false"
                val agendNo = "0121"
                val swapLocale = "en_US"
                val checkDigit = it.checkDigit

                // The cache key adds the offer code and contract account to SWAP_CONFIRM_KEY, so a
                // cached confirmation is only reused for the same offer and account.
                confirmKey = "${SWAP_CONFIRM_KEY}_${strOfferCode}_$contractAcctId"
                val cacheObj =
                    cache.getItem(SwapConfirmation::class.java, confirmKey)
                if (cacheObj != null) Single.just(cacheObj)
                else ocsService.signUpSwapOffer(
                    strOfferCode, bpId,
                    contractAcctId, enrollPlan, isESigned, flowType, swapRequestIdId,
                    swapAgreementNo, campID, contrId,
                    esId, currentDateofLeaseSign, currentTimeofLeaseSign,
                    strOfferCellTrackCodeSelected, strOfferCellTrackCodeReturned,
                    isPrePayVal, iseMailValue, isPdfAttachmentEnable, emailAddress,
                    agendNo, swapLocale, checkDigit, plannedEndDate, htmlViewSource)
            }, {
                eventBus.post(ActivityProgressEvent.hide())
                // Only an exact NO_ERROR code counts as success, so a null code is passed to
                // onFailure here, unlike in fetchSwapOfferDetails.
                if ("NO_ERROR" != it.appErrorCode) {
                    completion.onFailure(it.appErrorCode)
                    return@subscribe
                }
                // Caching happens only after the error check, so a failed sign-up is never reused
                // from the cache.
                cache.put(confirmKey, it)

                postPlanChangeEvent(swapOffer.getStrPlanName().orEmpty())

                completion.onSuccess(it)
            }, {
                eventBus.post(ActivityProgressEvent.hide())
                completion.onFailure(GENERIC_ERROR_CD)

            })
    }

    /**
     * Hides the lead-offer alert if there is one, then posts a sticky OnPlanChangeEvent dated
     * today in MM/dd/yyyy form.
     */
    private fun postPlanChangeEvent(planName: String) {

        val ocsSwapAgreedPlanAlert = accountServicesManager.getAlertByType(OcsLeadOfferAlert::class.java)
        ocsSwapAgreedPlanAlert?.alert?.isHidden = true

        val currentDateofLeaseSign = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(Calendar.getInstance().time)
        val event = OnPlanChangeEvent(
            true,
            planName,
            currentDateofLeaseSign)

        // The event is sticky, so subscribers that register after the sign-up still receive the
        // latest plan change.
        eventBus.postSticky(event)
    }

    /**
     * Holds the key prefixes for SharedCache and the error code sent to callers when the request
     * itself fails.
     */
    private companion object {
        const val GENERIC_ERROR_CD = "genericErrorCd"
        const val SWAP_CONFIRM_KEY = "swap_confirm_key"
        const val SWAP_FETCH_OFFER_KEY = "swap_fetch_offer_details_key"
        const val SWAP_POPUP_KEY = "swap_popup_key"
    }
}
