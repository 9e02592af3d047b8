/*
 * Checks the account alerts for swap eligibility and copies the result into
 * CommonSharedPreferences, including the alertOfferCode that ReliantMyPlanDashboardLoader passes
 * to SwapRepository. Loading the dashboard only runs validateAlerts. That method turns
 * AccountServicesManager's callback into a suspending call, then either stores the offer code and
 * marks the account eligible, or clears eligibility and resets the swap pop-up flags. Two private
 * helpers turn swap offers into analytics product strings and record them along with an event
 * string.
 */
package com.melroria.framework.account.dashboard

import analytics.enums.RateType
import analytics.events.CommonAnalyticsEvents
import analytics.products.EventStringGenerator
import analytics.products.ProductEvent
import analytics.products.ProductStringData
import analytics.products.ProductStringGenerator

import com.melroria.framework.common.CommonLibraryComponent
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.api.models.response.SwapOfferResponse
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.helpers.NumberUtils
import com.melroria.framework.common.helpers.fromCompletion
import com.melroria.framework.common.managers.AccountServicesManager
import com.melroria.framework.common.protocols.DashboardLoader
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.accountalert.AccountAlert
import com.melroria.framework.common.ui.base.BaseActivity

import javax.inject.Inject

import kotlinx.coroutines.suspendCancellableCoroutine

class RenewalDashboardLoader @Inject constructor(
    private val accountManager: AccountServicesManager,
    private val commonSharedPreferences: CommonSharedPreferences,
) : DashboardLoader {
    override suspend fun BaseActivity.loadDashboardData(
        record: ProfileAccountRecord,
        reportError: (Int, Int) -> Unit
    ) {
        validateAlerts()
    }

    override suspend fun isSecondary() = true

    private suspend fun validateAlerts() {
        val alerts = suspendCancellableCoroutine<List<AccountAlert>> {
            accountManager.loadAlerts(false, it.fromCompletion())
        }
        // find returns the first matching alert. An alert with one of these codes but no params
        // does not count, so it leads to the reset branch.
        val swapAlert =
            alerts.find {
                !it.alert.alertParams.isNullOrEmpty() && (
                    it.code == "AD107" ||
                        it.code == "AD801"
                    )
            }
        if (swapAlert != null) {
            // A missing "offerCode0" entry stores an empty code while still marking the account
            // eligible.
            val offerCode = swapAlert.alert.alertParams?.get("offerCode0") ?: ""
            commonSharedPreferences.isSwapEligible = true
            commonSharedPreferences.alertOfferCode = offerCode.toString()
        } else {
            // With no qualifying alert, the pop-up is allowed again this session and any earlier
            // remind-later choice is cleared.
            commonSharedPreferences.showSwapOfferPopUpThisSession = true
            commonSharedPreferences.isSwapRemindLaterConfirmed = false
            commonSharedPreferences.isSwapEligible = false
        }
    }

    private fun productStringCdpEt(plansList: List<SwapOfferResponse?>, productEventsList: List<ProductEvent>) {
        // Null offers are dropped, but each kept offer keeps its original index. For [a, null, b],
        // the grid positions are 1 and 3.
        val productStrings = plansList.mapIndexedNotNull { index, swapOffer ->
            swapOffer?.let { generateEtProductStrings(it, index) }
        }
        var productString = ""
        // Joins the product strings with commas and adds none after the last one. Two offers give
        // "p1,p2", and an empty list gives "".
        productStrings.forEachIndexed { index, data ->
            productString += ProductStringGenerator.generate(data, productEventsList)
            if (index < productStrings.size - 1) {
                productString += ","
            }
        }
        val eventString = "${EventStringGenerator.generate(productEventsList)}"
        CommonAnalyticsEvents.productStringAndEvents(eventString, productString)
            .record(CommonLibraryComponent.get().analyticsContext())
    }

    private fun generateEtProductStrings(swapOffer: SwapOfferResponse, gridPosition: Int): ProductStringData {
        val planName = swapOffer.offerDTO?.strPlanName?.replace("\u00ae", "")
        val averagePrice500 = swapOffer.offerDTO?.offerPriceDTO?.averagePrice500DTO?.price
        val averagePrice1000 = swapOffer.offerDTO?.offerPriceDTO?.averagePrice1000DTO?.price
        val averagePrice = swapOffer.offerDTO?.offerPriceDTO?.averagePriceDTO?.price
        // The contract length also decides the rate type: 0 is unknown, 1 is variable, anything else fixed
        val rateType = when (NumberUtils.safeParseInteger(swapOffer.offerDTO?.strCCSContractLength, 0)) {
            0 -> RateType.Unknown
            1 -> RateType.Variable
            else -> RateType.Fixed
        }
        // Missing prices become empty strings. The third price field is always "0".
        return ProductStringData(
            averagePrice500 ?: "",
            averagePrice1000 ?: "",
            "0",
            averagePrice ?: "",
            swapOffer.offerDTO?.strCCSContractLength?.toIntOrNull() ?: 0,
            isElectricityPlan = true,
            planName = planName ?: "",
            planRateType = rateType.displayName,
            productGridPosition = gridPosition + 1,
            productPrice = DataHelper.toElectricityCostInCentsDisplayFormat(averagePrice),
            productSku = swapOffer.swapDTO?.swapRequestId ?: "",
            productName = planName ?: "",
            productCancelReturnFee = swapOffer.offerDTO?.strCancelFee ?: "",
        )
    }
}
