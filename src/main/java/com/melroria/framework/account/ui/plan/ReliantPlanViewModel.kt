/*
 * Loads everything the plan screen shows and records a screen-start analytics event.
 * loadCurrentPlan switches to the IO dispatcher and reads the profile account record, content
 * package and plans site URL. It then fetches the current plan and the account alerts at the same
 * time and stores every result in private fields exposed as read-only getters. The two boolean
 * checks read the stored plan response, so they return false until loadCurrentPlan has set a plan
 * name.
 */
package com.melroria.framework.account.ui.plan

import analytics.enums.ElectricityPlan
import analytics.enums.GasPlan
import analytics.enums.PlanType
import analytics.enums.RateType
import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents
import analytics.framework.context.AnalyticsContext

import androidx.lifecycle.ViewModel

import com.melroria.framework.common.CommonLibraryConfig
import com.melroria.framework.common.CommonLibraryUtil
import com.melroria.framework.common.api.models.response.ReliantPlanResponse
import com.melroria.framework.common.helpers.AnalyticsHelpers
import com.melroria.framework.common.helpers.fromCompletion
import com.melroria.framework.common.helpers.trying
import com.melroria.framework.common.managers.AccountServicesManager
import com.melroria.framework.common.models.ContentPackage
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.services.PlanService
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.accountalert.AccountAlert

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class ReliantPlanViewModel @Inject constructor(
    private val planService: PlanService,
    private val userSession: UserSession,
    private val accountServicesManager: AccountServicesManager,
    private val util: CommonLibraryUtil,
    private val analyticsContext: AnalyticsContext,
    private val commonLibraryConfig: CommonLibraryConfig
) : ViewModel() {

    /**
     * This and the other backing fields stay null until loadCurrentPlan assigns them.
     */
    private var _par: ProfileAccountRecord? = null
    val par: ProfileAccountRecord?
        get() = _par

    private var _planResponse: ReliantPlanResponse? = null
    val planResponse: ReliantPlanResponse?
        get() = _planResponse

    private var _contentPackage: ContentPackage? = null
    val contentPackage: ContentPackage?
        get() = _contentPackage

    private var _allAlerts: List<AccountAlert>? = null
    val allAlerts: List<AccountAlert>?
        get() = _allAlerts

    /**
     * Empty until loadCurrentPlan copies the configured URL into it.
     */
    var electricityPlansSiteUrl:String = ""

    /**
     * The profile record is awaited first because the analytics plan below reads its SKU and plan
     * type.
     */
    suspend fun loadCurrentPlan(): Unit = withContext(Dispatchers.IO) {
        _par = userSession.getProfileAccountRecordSingle().await()
        _contentPackage = util.contentPackage
        electricityPlansSiteUrl = commonLibraryConfig.electricityPlansSiteUrl

        // Both async blocks start before either is awaited, so the plan fetch and the alert load
        // overlap.
        val getCurrentPlan = async {
            trying {planService.fetchCurrentPlan()  }
        }

        val loadAlerts = async {
            trying<List<AccountAlert>> {
                // Bridges the callback-based alert loading into a suspending call
                suspendCancellableCoroutine { continuation ->
                    accountServicesManager.loadAlerts(true, continuation.fromCompletion())
                }
            }
        }
        _planResponse = getCurrentPlan.await()
        _allAlerts = loadAlerts.await()
        val varialeType = RateType.Variable

        // With no plan response, an empty plan is reported. An average price of "12.5" becomes
        // 12.5, while one that does not parse becomes 0.0. RateType.valueOf requires the helper's
        // string to match a RateType constant name exactly.
        val plan = _planResponse?.let {
            ElectricityPlan(
                it.planname.orEmpty(),
                _par?.electricityPlanSku.orEmpty(),
                PlanType.Electricity,
                RateType.valueOf(AnalyticsHelpers.getPlanRateTypeString(_par?.electricityPlanType).orEmpty()),
                it.contractTermInMonths,
                it.averageprice?.toDoubleOrNull() ?: 0.0
            )
        } ?: ElectricityPlan.empty()

        // The gas plan is always empty here.
        CommonAnalyticsEvents.controllerStart(AnalyticsPageNames.myPlanScreen(plan, GasPlan.empty())).record(analyticsContext)
    }

    /**
     * This is a case-sensitive substring match, so "digital discount" would not count.
     */
    fun isPlanAlertApplicable(): Boolean {
        return planResponse?.planname?.contains("Digital Discount") ?: false
    }

    /**
     * This is a case-sensitive substring match on "Nights".
     */
    fun isNightWeekendsDiscountApplicable(): Boolean {
        return planResponse?.planname?.contains("Nights") ?: false
    }
}
