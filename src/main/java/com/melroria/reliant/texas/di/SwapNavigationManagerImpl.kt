/*
 * Handles the swap library's navigation and completion callbacks by posting events, opening PDFs
 * through FileUtil and updating dashboard alerts. Most actions post to the injected bus. The
 * Vivint promo screen instead logs an analytics click and then posts on the activity's own bus.
 * Completing a swap hides the lead offer alert and then announces the plan change.
 */
package com.melroria.reliant.texas.di

import com.melroria.framework.common.alerts.OcsLeadOfferAlert
import com.melroria.framework.common.analytics.ActionName
import com.melroria.framework.common.events.OnPlanChangeEvent
import com.melroria.framework.common.events.OnRequestDashboardEvent
import com.melroria.framework.common.events.OnRequestLoyaltyEvent
import com.melroria.framework.common.events.OnRequestVivintHbeActivityEvent
import com.melroria.framework.common.helpers.AnalyticsHelpers
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.helpers.FileUtil
import com.melroria.framework.common.managers.AccountServicesManager
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.utils.getPackageAndStatus
import com.melroria.main.R
import com.melroria.swap.adapter.navigation.SwapNavigationManager

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SwapNavigationManagerImpl(private val accountServicesManager: AccountServicesManager, private val eventBus: EventBus)
    : SwapNavigationManager {

    override fun onSwapCompleted(planName: String?) {
        // Hide the lead offer dashboard alert.
        accountServicesManager.getAlertByType(OcsLeadOfferAlert::class.java)?.alert?.isHidden = true

        // The change date is today's device date formatted as month/day/four-digit year in the
        // default locale.
        val onPlanChangeEvent = OnPlanChangeEvent(true, planName, SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(Calendar.getInstance().time))
        // Posted sticky so a subscriber that registers after the swap finishes still receives the
        // latest plan change.
        eventBus.postSticky(onPlanChangeEvent)
    }

    override fun showPdf(activity: BaseActivity, pdfUrl: String, title: String) {
        // Strips one trailing .pdf and appends it again, so "bill" and "bill.pdf" both become
        // "bill.pdf", while "bill.pdf.pdf" stays as it is.
        FileUtil.instance.showPdfInPopup(activity, title, pdfUrl.removeSuffix(".pdf") + ".pdf")
    }

    override fun loadRewardsTermsAndConditions(activity: BaseActivity) {
        FileUtil.instance.showPdfInPopup(activity, activity.getString(R.string.terms_and_conditions), activity.getString(R.string.terms_url))
    }

    override fun showVivintPromoScreen(activity: BaseActivity) {
        // Analytics is recorded before the screen request is posted.
        AnalyticsHelpers.trackVivintPromoAnalytics(activity,
                activity.commonSharedPreferences, ActionName.INTERNAL_CAMPAIGN_CLICKED, "")
        val pair = activity.commonSharedPreferences.getPackageAndStatus()
        // Passes the pair's second element before its first.
        activity.eventBus.post(OnRequestVivintHbeActivityEvent(activity, pair.second, pair.first))
    }

    override fun showLoyaltyScreen(activity: BaseActivity) {
        eventBus.post(OnRequestLoyaltyEvent(activity))
    }

    override fun goBackToDashboard() {
        // Posts on the injected bus; whatever subscribes to this event decides how the dashboard
        // is shown.
        eventBus.post(OnRequestDashboardEvent())
    }

}
