/*
 * Shows the renewal message once the fragment is started. A loader covers the content while
 * Tealium info is refreshed. The cached info is then read, and its eligibility chooses the
 * analytics page name. The renewal view is filled through the setupScreen extension, and the Renew
 * Now button is wired before the content is revealed. pageName is state shared across three
 * places: the launched block writes it, and both getAnalyticsPageName and the click handler read
 * it.
 */
package com.melroria.framework.account.ui.cdprenewal

import analytics.enums.ClickType
import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.melroria.framework.account.R
import com.melroria.framework.account.databinding.MessagesRenewalBinding
import com.melroria.framework.account.databinding.RenewalViewBinding
import com.melroria.framework.account.models.tealium.TealiumEligibilityStatus
import com.melroria.framework.account.models.tealium.TealiumInfo
import com.melroria.framework.common.ReliantAccountLibraryUtils
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.models.getProfileAccountRecord
import com.melroria.framework.account.services.TealiumService
import com.melroria.framework.common.helpers.trying
import com.melroria.framework.common.managers.AccountServicesManager
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.ocs.ReliantAccountSharedPreferences
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint
class RenewalFragment : Hilt_RenewalFragment() {

    /**
     * This is non-null only between onCreateView and onDestroyView.
     */
    private var _binding: MessagesRenewalBinding? = null
    /**
     * This stays null when no cached Tealium info exists or the eligibility is Ineligible. In both
     * cases getAnalyticsPageName returns null and the Renew Now click is not tracked.
     */
    var pageName: PageDescriptor ? = null

    /**
     * Managers and Services
     */
    @Inject
    lateinit var accountManager: AccountServicesManager

    @Inject
    lateinit var tealiumService: TealiumService

    @Inject
    lateinit var sharedPreferences: ReliantAccountSharedPreferences

    @Inject
    lateinit var userSession: UserSession

    override fun getAnalyticsPageName(): PageDescriptor? = pageName

    /**
     * checkNotNull throws IllegalStateException if this is read while no view binding is held.
     */
    private val binding get() = checkNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MessagesRenewalBinding.inflate(inflater, container, false).apply {
            // launchWhenStarted runs the block only while the lifecycle is at least STARTED and
            // suspends it below that. The launched block captures the inflated binding as its
            // receiver.
            lifecycleScope.launchWhenStarted {
                // The loader stays visible and the content hidden until the whole block completes,
                // including the Tealium request.
                loader.visibility = View.VISIBLE
                renewalContent.visibility = View.GONE
                val record = userSession.getProfileAccountRecord()

                // data from Tealium to determine audience category and details, asked for with the
                // swap eligibility and alert offer code the dashboard stored; a failed call leaves
                // the cached info as it was
                trying {
                    baseActivity.commonSharedPreferences.let { tealiumService.getTealiumInfoV1(it.isSwapEligible, it.alertOfferCode) }
                }
                sharedPreferences.getRenewalClickedDate()
                // If nothing is cached, the page name, the screen fill and the button listener are
                // all skipped. The loader is still hidden and the content shown afterwards.
                tealiumService.getCachedTealiumInfo()?.let {
                    pageName = when (it.tealiumEligibility) {
                        TealiumEligibilityStatus.BadFit ->
                            AnalyticsPageNames.cDPRenewalMessageBadFit
                        TealiumEligibilityStatus.GoodFit ->
                            AnalyticsPageNames.cDPRenewalMessageGoodFit
                        TealiumEligibilityStatus.Ineligible ->
                            null
                    }

                    // renewalView is the nested RenewalViewBinding; setupScreen fills it from the
                    // info and the profile record.
                    renewalView.setupScreen(baseActivity, it, record)

                    // On click, tracking is sent first, and only when a page name exists. The host
                    // activity is then asked to finish before the swap review page is opened.
                    btnRenewNow.setOnClickListener {
                        pageName?.let { descriptor ->
                            analyticsTrackingManager.trackOnClickAction(
                                ClickType.Button, descriptor.pageTitle, CTA_RENEW_NOW
                            )
                        }
                        activity?.finish()
                        ReliantAccountLibraryUtils.goToSwapReviewPage(baseActivity)
                    }
                }
                // This runs whether or not cached info existed, so the loader never stays on
                // screen after the block ends.
                loader.visibility = View.GONE
                renewalContent.visibility = View.VISIBLE
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the destroyed view hierarchy be released. Any later use of
        // binding throws.
        _binding = null
    }

    companion object {
        /**
         * This is the label reported as the click action for the renew button.
         */
        private const val CTA_RENEW_NOW = "Renew Now"
    }
}

/**
 * Fills the renewal view from Tealium info and the profile record. The usage fields must be
 * numeric strings. A value containing "." is treated as a fraction and scaled to a whole percent.
 * The good-fit or bad-fit block is hidden depending on eligibility.
 */
fun RenewalViewBinding.setupScreen(
    baseActivity: BaseActivity,
    tealiumInfo: TealiumInfo,
    record: ProfileAccountRecord
) {
    val nightTimeUsagePercentage = if (tealiumInfo.nighttimeUsage.contains("."))  {
        (tealiumInfo.nighttimeUsage.toDouble() * 100).roundToInt().toString()
    } else {
        tealiumInfo.nighttimeUsage
    }

    // The daytime value follows the same rule as the nighttime one; for instance "0.6" gives "60".
    val dayTimeUsagePercentage = if (tealiumInfo.daytimeUsage.contains("."))  {
        (tealiumInfo.daytimeUsage.toDouble() * 100).roundToInt().toString()
    } else {
        tealiumInfo.daytimeUsage
    }

    tvGreeting.text = baseActivity.getString(
        R.string.truly_free_night_popup_header,
        record.accountDisplayName
    )
    tvUsageInsightAddress.text = baseActivity.getString(
        R.string.truly_free_night_popup_energy_insight_address,
        record.address.formattedLine1
    )
    // The "%" sign is appended here, so the string resource receives the already-formatted
    // percentage.
    tvNighttimeUsage.text = baseActivity.getString(
        R.string.truly_free_night_night_time_usage,
        "$nightTimeUsagePercentage%"
    )
    tvDaytimeUsage.text = baseActivity.getString(
        R.string.truly_free_night_day_time_usage,
        "$dayTimeUsagePercentage%"
    )
    // Both price views get the same price. Only one of them stays visible once the eligibility
    // branch below hides the other block.
    tvGoodFitPrice.text = baseActivity.getString(
        R.string.truly_free_night_price,
        tealiumInfo.price
    )
    tvBadFitPrice.text = baseActivity.getString(
        R.string.truly_free_night_price,
        tealiumInfo.price
    )
    userMonthHistory.text = baseActivity.getString(
        R.string.truly_free_night_popup_month_history,
        tealiumInfo.planTerm
    )
    tvUserTime.text = baseActivity.getString(
        R.string.truly_free_night_popup_from_to,
        tealiumInfo.usageHighestHourRange
    )
    // BadFit hides the good-fit block and GoodFit hides the bad-fit block. Ineligible hides
    // neither and leaves the remaining views with the shared text set above.
    when (tealiumInfo.tealiumEligibility) {
        TealiumEligibilityStatus.BadFit -> {
            llGoodFit.visibility = View.GONE
            // lowercase(Locale.ROOT) keeps the result independent of the device locale. The
            // bad-fit string also takes the plan name as a third argument.
            tvExpire.text = baseActivity.getString(
                R.string.bad_fit_popup_expiry,
                tealiumInfo.contractEndDate,
                tealiumInfo.usageHighestPartofDay.lowercase(Locale.ROOT), tealiumInfo.planName
            )
            userMostEnergy.text = baseActivity.getString(R.string.bad_fit_most_energy)
            // The bad-fit usage line reuses the nighttime percentage computed at the top.
            tvUserUsage.text = baseActivity.resources.getString(
                R.string.bad_fit_usage_fit,
                "$nightTimeUsagePercentage%",
                tealiumInfo.planName
            )
            tvUserHighestUsageTime.text = baseActivity.getString(
                R.string.bad_fit_highest_usage_time,
                tealiumInfo.usageHighestHourRange,
                tealiumInfo.planName
            )
            tvBadFitRateType.text = baseActivity.getString(
                R.string.truly_free_night_popup_rate_type,
                tealiumInfo.rateType
            )
            userDayTimeUser.text = baseActivity.getString(
                R.string.bad_fit_user_status,
                tealiumInfo.usageHighestPartofDay.lowercase(Locale.ROOT)
            )
            tvBadFitTerm.text = baseActivity.getString(
                R.string.truly_free_night_popup_plan_term,
                tealiumInfo.planTerm
            )
            tvBadFitTitle.text = baseActivity.getString(
                R.string.bad_fit_plan_title,
                tealiumInfo.planName
            )
        }
        TealiumEligibilityStatus.GoodFit -> {
            llBadFit.visibility = View.GONE
            tvExpire.text = baseActivity.getString(
                R.string.good_fit_popup_expiry,
                tealiumInfo.contractEndDate,
                tealiumInfo.usageHighestPartofDay.lowercase(Locale.ROOT)
            )
            userMostEnergy.text = baseActivity.getString(R.string.good_fit_most_energy)
            // The good-fit usage line takes no arguments, unlike the bad-fit version, which
            // includes the nighttime percentage and the plan name.
            tvUserUsage.text = baseActivity.resources.getString(R.string.good_fit_usage_fit)
            tvUserHighestUsageTime.text = baseActivity.getString(
                R.string.good_fit_highest_usage_time,
                tealiumInfo.usageHighestHourRange
            )
            // The rate type and the term go to the good-fit views here, mirroring the bad-fit
            // views set in the branch above.
            tvGoodFitRateType.text = baseActivity.getString(
                R.string.truly_free_night_popup_rate_type,
                tealiumInfo.rateType
            )
            userDayTimeUser.text = baseActivity.getString(
                R.string.good_fit_user_status,
                tealiumInfo.usageHighestPartofDay.lowercase(Locale.ROOT)
            )
            tvGoodFitTerm.text = baseActivity.getString(
                R.string.truly_free_night_popup_plan_term,
                tealiumInfo.planTerm
            )
        }
        else -> {
        }
    }
}
