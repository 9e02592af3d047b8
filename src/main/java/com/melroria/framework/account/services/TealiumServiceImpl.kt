/*
 * Fetches Tealium info for the signed-in account and maps the cached response into a TealiumInfo
 * with defaults. getTealiumInfoV1 loads the profile account record, builds a request from it and
 * runs the API call through a pipeline given CACHE_KEY_TEALIUM_INFO and the shared cache.
 * getCachedTealiumInfo reads that same key and clearCache removes it. When getItem returns null,
 * every string field comes back empty and eligibility is Ineligible.
 */
package com.melroria.framework.account.services

import com.melroria.framework.account.api.TealiumApi
import com.melroria.framework.account.models.tealium.TealiumEligibilityStatus
import com.melroria.framework.account.models.tealium.TealiumInfo
import com.melroria.framework.account.models.tealium.TealiumInfoRequest
import com.melroria.framework.account.models.tealium.TealiumInfoResponse
import com.melroria.framework.common.cdp.TealiumSdk
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.managers.pipeline.extensions.onCompletion
import com.melroria.framework.common.managers.pipeline.extensions.pipe
import com.melroria.framework.common.managers.pipeline.extensions.withCache
import com.melroria.framework.common.managers.pipeline.extensions.withProgress
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.protocols.SharedCache
import com.melroria.framework.common.services.BaseServiceImpl
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

/**
 * The implementation of [TealiumService].
 *
 * See [TealiumService] for documentation.
 */
class TealiumServiceImpl @Inject constructor(
    private val tealiumApi: TealiumApi,
    userSession: UserSession,
    private val cache: SharedCache
) : BaseServiceImpl(userSession), TealiumService {
    companion object {
        /**
         * The pipeline in getTealiumInfoV1, the read in getCachedTealiumInfo and clearCache all
         * share this key, so changing it in one place alone would split them.
         */
        private const val CACHE_KEY_TEALIUM_INFO = "cacheKey_getTealiumInfo"
    }

    override suspend fun getTealiumInfoV1(isSwapEligible: Boolean, offerCode: String): TealiumInfoResponse {
        return try {
            // The record comes from an Rx single awaited on Dispatchers.IO, and a failure here
            // goes to the catch below.
            val profileAccountRecord = withContext(Dispatchers.IO) { userSession.profileAccountRecordSingle.await() }

            // A null visitor id or contractAccountId becomes an empty string, while the other ids,
            // the swap flag and the offer code go in as given.
            val tealiumInfoRequest = TealiumInfoRequest(
                TealiumSdk.getTealiumVisitorId().orEmpty(),
                profileAccountRecord.contractAccountId ?: "",
                profileAccountRecord.userAccountId,
                profileAccountRecord.bpId,
                profileAccountRecord.esId,
                profileAccountRecord.contractId,
                isSwapEligible,
                offerCode ?: ""
            )

            // runWithResult yields the TealiumInfoResponse from the call given to runInBackground,
            // wrapped with the cache key and progress.
            pipe<TealiumInfoResponse>()
                .withCache(CACHE_KEY_TEALIUM_INFO, cache)
                .withProgress()
                .runInBackground {
                    // bpId and contractAccountId go into the path arguments unchanged, unlike the
                    // request body, where a null contractAccountId was replaced.
                    tealiumApi.getTealiumInfoV1(
                        profileAccountRecord.bpId,
                        profileAccountRecord.contractAccountId,
                        tealiumInfoRequest
                    )
                }
                .onCompletion()
                .runWithResult()
        } catch (e: Throwable) {
            // A throwable from any step above ends up here, and what handleApiException returns or
            // throws becomes this method's outcome.
            handleApiException(e)
        }
    }

    override fun getCachedTealiumInfo(): TealiumInfo {
        val tealiumInfoResponse = cache.getItem(
            TealiumInfoResponse::class.java,
            CACHE_KEY_TEALIUM_INFO
        )

        return TealiumInfo(
            contractEndDate = tealiumInfoResponse?.contractEndDate ?: "",
            planTerm = tealiumInfoResponse?.planTerm ?: "",
            price = tealiumInfoResponse?.price ?: "",
            rateType = tealiumInfoResponse?.rateType ?: "",
            planName = tealiumInfoResponse?.planName ?: "",
            tealiumEligibility = when {
                DataHelper.isTruthy(tealiumInfoResponse?.goodPlanEligible) -> TealiumEligibilityStatus.GoodFit
                // GoodFit is checked first, so a response with both flags truthy is GoodFit, and
                // one with neither flag truthy is Ineligible.
                DataHelper.isTruthy(tealiumInfoResponse?.badPlanEligible) -> TealiumEligibilityStatus.BadFit
                else -> TealiumEligibilityStatus.Ineligible
            },
            daytimeUsage = tealiumInfoResponse?.paidUsage ?: "",
            nighttimeUsage = tealiumInfoResponse?.freeUsage ?: "",
            offerCode = tealiumInfoResponse?.leadOffer ?: "",
            usageHighestHourRange = tealiumInfoResponse?.usageHighestHourRange ?: "",
            usageHighestPartofDay = tealiumInfoResponse?.usageHighestPartofDay ?: "",
            showRenewalPopupFlag = tealiumInfoResponse?.showRenewalPopupFlag ?: "",
            audienceList = tealiumInfoResponse?.audienceList
        )
    }

    override fun clearCache() {
        cache.remove(CACHE_KEY_TEALIUM_INFO)
    }
}
