/*
 * Builds an account row that, when tapped, records click and page analytics and then either opens
 * the swap review page, posts a request for the plan screen, or shows an informational dialog. The
 * choice depends on swap flags in the injected shared preferences. The same preferences decide
 * whether a pill label is needed and what it reads: pending text first, otherwise pill text built
 * from the swap offer and the current plan end date. Whether the pill is shown is decided
 * separately, by evaluating a named specification against the account record.
 */
package com.melroria.framework.account.ui.rows

import analytics.enums.ClickType
import analytics.events.AnalyticsPageNames

import android.content.Context

import com.melroria.framework.account.AccountLibraryComponent
import com.melroria.framework.account.R
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.ReliantAccountLibraryUtils
import com.melroria.framework.common.events.OnRequestMyPlanActivityEvent
import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.models.getPlanTileContent
import com.melroria.framework.common.speks.TrellisContext
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.rows.RowItem

import javax.inject.Inject

class RenewalSettingRow :
    RowItem(
        CTA_RENEW_NOW,
        title = R.string.renewal_settings_title,
    ) {
    @Inject
    lateinit var commonSharedPreferences: CommonSharedPreferences

    /**
     * Injection happens at construction so every method below can read commonSharedPreferences;
     * reading a lateinit property before it is set throws.
     */
    init {
        AccountLibraryComponent
            .get()
            .inject(this)
    }

    override fun handleClick(activity: BaseActivity) {
        val swapOfferDetails = commonSharedPreferences.swapOfferDetails
        val offerSwapType = swapOfferDetails?.offerSwapType
        // The label joins the account page title and the offer name with a colon, leaving the name
        // empty when no offer or swap type is stored.
        activity.analyticsTrackingManager.trackOnClickAction(
            ClickType.Button,
            "${AnalyticsPageNames.account.pageTitle}:${offerSwapType?.offerName ?: ""}",
            CTA_RENEW_NOW,
        )
        activity.analyticsTrackingManager.trackPage(AnalyticsPageNames.currentPlanScreen)
        // A swap that is both eligible and pending goes to the else branch, so it opens the plan
        // screen rather than the review page; with neither flag set, only an OK dialog appears.
        if (isSwapEligible()) {
            ReliantAccountLibraryUtils.goToSwapReviewPage(activity)
        } else {
            if (commonSharedPreferences.isSwapPending) {
                activity.eventBus.post(OnRequestMyPlanActivityEvent(activity))
            } else {
                DialogHelper.create(activity) {
                    title(R.string.renew_my_service)
                    message(R.string.renew_my_service_subtext)
                    ok(R.string.ok) {}
                }
            }
        }
    }

    /**
     * This is true for either flag, which is wider than isSwapEligible(), since that excludes
     * pending swaps.
     */
    override fun pillLabelRequired(): Boolean = (commonSharedPreferences.isSwapEligible || commonSharedPreferences.isSwapPending)

    override fun showPillLabel(
        trellisContext: TrellisContext,
        record: ProfileAccountRecord?,
    ): Boolean = trellisContext.evaluateSpek(SPECIFICATION_RENEWALS, record) { false }

    override fun getPillLabel(
        context: Context,
        trellisContext: TrellisContext,
        record: ProfileAccountRecord?,
    ): String {
        return getPillTextForSwapType(context).orEmpty()
    }

    private fun getPillTextForSwapType(context: Context): String? {
        val swapOfferDetails = commonSharedPreferences.swapOfferDetails
        // A pending swap wins over offer details; with neither, the null result becomes an empty
        // label in getPillLabel.
        if (commonSharedPreferences.isSwapPending)
            return context.getString(R.string.ocs_swap_pending_text)
        else if (swapOfferDetails != null) {
            // A missing end date is passed on as an empty string rather than null.
            val currentPlanEndDate = commonSharedPreferences.newPlanDetails?.currentPlanEndDate ?: ""
            return swapOfferDetails.getPlanTileContent(
                context,
                currentPlanEndDate,
            )?.pillText
        }
        return null
    }

    private fun isSwapEligible(): Boolean = (commonSharedPreferences.isSwapEligible && !commonSharedPreferences.isSwapPending)

    companion object {
        const val CTA_RENEW_NOW = "Renew my service"
        const val SPECIFICATION_RENEWALS = "isRenewalsEligible"
    }
}
