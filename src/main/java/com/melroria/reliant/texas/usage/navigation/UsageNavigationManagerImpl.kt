/*
 * Routes usage-screen actions to dialogs, web pages and other screens, either by showing dialog
 * fragments directly or by posting events on the event bus. Most handlers first find a host
 * activity, trying baseActivity and then the fragment's activity, and quietly do nothing when
 * neither exists. The solar insights handler loads the profile record in a coroutine tied to that
 * activity's lifecycle before it opens the page, and sends failures to showGenericError. Promo
 * clicks are recorded for analytics before the promo type picks where to go.
 */
package com.melroria.reliant.texas.usage.navigation

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.melroria.framework.billing.ui.viewbillmodal.ViewBillDetailsDialogFragment
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.events.OnRequestAmbEvent
import com.melroria.framework.common.events.OnRequestReliantRewindEvent
import com.melroria.framework.common.events.OnRequestVivintHbeActivityEvent
import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.ui.AuthenticatedWebViewActivity
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.base.BaseTabFragment
import com.melroria.framework.common.ui.feedback.FeedbackPromptFragment
import com.melroria.framework.common.ui.utils.UIUtils
import com.melroria.framework.common.ui.utils.loadUrlWithAnalyticsTracking
import com.melroria.framework.common.utils.getPackageAndStatus
import com.melroria.framework.thermostat.demandresponse.ui.DemandResponseActivity
import com.melroria.framework.usage.adapter.contract.UsageAnalyticsContract
import com.melroria.framework.usage.adapter.contract.UsagePromoType
import com.melroria.framework.usage.adapter.navigation.UsageNavigationManager
import com.melroria.framework.usage.promos.PromoTypeNames
import com.melroria.main.R
import com.melroria.reliant.texas.config.ReliantLocalConfig
import com.melroria.reliant.texas.usage.UsageActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

/**
 * Both hosts are optional, so a caller that passes neither gets no-ops from every handler that
 * needs a host; only the event-only handlers still act.
 */
class UsageNavigationManagerImpl(
    private val context: Context,
    private val userSession: UserSession,
    private val reliantLocalConfig: ReliantLocalConfig,
    private val eventBus: EventBus,
    private val commonSharedPreferences: CommonSharedPreferences,
    private val usageAnalyticsContract: UsageAnalyticsContract,
    private val baseActivity: BaseActivity? = null,
    private val baseTabFragment: BaseTabFragment? = null,
) : UsageNavigationManager {
    override fun onViewBillDetailedSelected() {
        val dialogFragment = ViewBillDetailsDialogFragment()
        // The fragment host wins, so the dialog goes into its child fragment manager and is tied
        // to that fragment. The activity's manager is used only when there is no fragment, and
        // with no host nothing is shown.
        if (baseTabFragment != null) {
            dialogFragment.show(baseTabFragment.childFragmentManager, dialogFragment.tag)
        } else {
            baseActivity?.let {
                dialogFragment.show(it.supportFragmentManager, dialogFragment.tag)
            }
        }
    }

    override fun onAmbLearnMoreClicked() {
        eventBus.post(OnRequestAmbEvent())
    }

    override fun onViewAdditionalSolarInsightClicked() {
        // This tries baseActivity first, then the tab fragment's baseActivity, and returns with
        // nothing launched if both are null.
        val activity = baseActivity ?: baseTabFragment?.baseActivity ?: return
        activity.lifecycleScope.launch {
        // Suspends until the Single emits; if it errors, a generic error is shown and the URL is
        // never loaded.
        val profileAccountRecord = try {
            userSession
                .getProfileAccountRecordSingle()
                .await()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a destroyed lifecycle ends the coroutine quietly
            // instead of falling into the generic-exception branch and showing an error dialog.
            throw e
        } catch (e: Exception) {
            // showGenericError finds the host again by itself, so it shows nothing if no host can
            // be found.
            showGenericError()
            return@launch
        }
        activity.loadUrlWithAnalyticsTracking(
            profile = profileAccountRecord,
            url = reliantLocalConfig.solarBuyBackUrl,
            iid = "RCL_1749820773",
            title = "Additional solar insights",
        )
        }
    }

    override fun onPromoClicked(
        promoType: String,
        usagePromoType: UsagePromoType?,
        promoSize: Int
    ) {
        // This returns before the analytics call, so a click with no host is neither tracked nor
        // routed.
        val activity = baseActivity ?: baseTabFragment?.baseActivity ?: return

        // A null usagePromoType only skips tracking; routing by promoType still happens.
        if (usagePromoType != null) {
            usageAnalyticsContract.trackPromoClickAction(usagePromoType, promoSize)
        }

        // A promoType that matches none of the three names is tracked, but nothing happens after
        // that.
        when (promoType) {
            PromoTypeNames.PROMO_TYPE_VIVINT_HBE -> {
                // The pair is destructured as package then status, but the event receives status
                // before package.
                val (currentPackageName, statusDescription) = commonSharedPreferences.getPackageAndStatus()
                eventBus.post(OnRequestVivintHbeActivityEvent(activity, statusDescription, currentPackageName))
            }

            PromoTypeNames.PROMO_TYPE_DOD -> {
                eventBus.post(StartActivityEvent(activity, DemandResponseActivity::class.java))
            }

            PromoTypeNames.PROMO_TYPE_BATTERY_PERKS -> {

                // The bundle keys match the ones onViewMoreTipsClicked uses for the same web view
                // activity; here the title comes from a string resource instead of a literal.
                val bundle = Bundle().apply {
                    putString("url", reliantLocalConfig.batteryPerksUrl)
                    putString("title", context.getString(R.string.battery_perks_title))
                }
                eventBus.post(StartActivityEvent(
                    activity,
                    AuthenticatedWebViewActivity::class.java,
                    bundle
                ))


            }
        }
    }

    override fun onViewMoreTipsClicked() {
        // Unlike the baseActivity fallback in other handlers, requireActivity throws if the
        // fragment is not attached to an activity, rather than returning.
        val activity = baseActivity ?: baseTabFragment?.requireActivity() ?: return
        val urlEnergySavingsTips = reliantLocalConfig.usageEnergyTipsUrl
        val bundle = Bundle().apply {
            putString("url", urlEnergySavingsTips)
            putString("title", "Energy saving tips")
        }
        val usageEnergyTipsEvent = StartActivityEvent(
            activity,
            AuthenticatedWebViewActivity::class.java,
            bundle
        )
        eventBus.post(usageEnergyTipsEvent)
    }

    override fun onFeedbackClicked() {
        val activity = baseActivity ?: baseTabFragment?.requireActivity() ?: return
        val feedbackPromptFragment = FeedbackPromptFragment.newInstance("MANUAL", false)
        // This always uses the activity's fragment manager, even when a tab fragment is the host.
        feedbackPromptFragment.show(
            activity.supportFragmentManager,
            "dialogFeedbackPromptFragment"
        )
    }

    override fun onReliantRewindClicked() {
        val activity = baseActivity ?: baseTabFragment?.baseActivity ?: return
        eventBus.post(OnRequestReliantRewindEvent(activity))
    }

    override fun onSupportPhoneClicked() {
        val activity = baseActivity ?: baseTabFragment?.baseActivity ?: return
        UIUtils.callDefaultSupport(activity)
    }

    override fun showGenericError() {
        val activity = baseActivity ?: baseTabFragment?.baseActivity ?: return
        DialogHelper.showErrorDialog(activity)
    }

    override fun onUsageBreakDownClicked() {
        // This uses the injected context instead of a host activity, so it posts the event even
        // when neither host was given.
        eventBus.post(StartActivityEvent(context, UsageActivity::class.java))
    }
}
