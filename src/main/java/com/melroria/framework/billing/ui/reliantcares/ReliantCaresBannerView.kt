/*
 * Shows the help banner on the bill screen and reports it to analytics. Construction inflates the
 * layout into this view and runs the base view delegate. It then wires three views to one click
 * handler and records a campaign impression unless the session flag shows one was already
 * recorded. A click records a campaign click with the same one-entry campaign list and posts a
 * StartActivityEvent on the EventBus to open PaymentProgramsActivity.
 */
package com.melroria.framework.billing.ui.reliantcares

import analytics.enums.Campaign
import analytics.enums.ClickActionDescription
import analytics.enums.ClickInteractionType
import analytics.enums.ClickType
import analytics.enums.PromoType
import analytics.enums.Purpose
import analytics.enums.Visibility
import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents
import analytics.framework.models.CampaignList
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.melroria.framework.billing.R
import com.melroria.framework.billing.databinding.ViewHereToHelpBannerBinding
import com.melroria.framework.billing.ui.paymentprograms.PaymentProgramsActivity
import com.melroria.framework.common.CommonLibraryComponent
import com.melroria.framework.common.analytics.ActionName
import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.ui.base.BaseViewDelegate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReliantCaresBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_ReliantCaresBannerView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var userSession: UserSession

    /**
     * This is declared above the init block, so Kotlin initializes it before initializeView uses
     * it.
     */
    private val binding: ViewHereToHelpBannerBinding =
        ViewHereToHelpBannerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * userSession is read during construction, so this relies on the Hilt-generated superclass
     * constructor, which runs first, having injected it.
     */
    init {
        BaseViewDelegate.init(this, attrs, defStyleAttr, binding)
        initializeView()
    }

    private fun initializeView() {
        // The banner and both text views share one handler, so a tap on any of them records and
        // navigates the same way.
        binding.hereToHelpBanner.setOnClickListener{ onHereToHelpBannerClick() }
        binding.weAreHere.setOnClickListener{ onHereToHelpBannerClick() }
        binding.toHelp.setOnClickListener{ onHereToHelpBannerClick() }
        // The campaign impression is reported only once per session
        if (userSession.caresBannerAnalyticsTrackedStatus == false) {
            baseActivity.analyticsTrackingManager.trackCampaignListInteraction(
                ActionName.INTERNAL_CAMPAIGN_SHOWN,
                AnalyticsPageNames.billScreen.newPageName,
                CampaignList(generateCampaignList())
            )
            // The flag is set only after the tracking call returns, so an exception there leaves
            // it unset.
            userSession.caresBannerAnalyticsTrackedStatus = true
        }
    }

    private fun onHereToHelpBannerClick() {
        val clickActionDescription = ClickActionDescription(
            AnalyticsPageNames.billScreen.newPageName,
            ClickType.Banner, ClickInteractionType.ClickAction,
            context.getString(R.string.reliant_cares_banner_see_options)
        )

        val campaigns: MutableList<Campaign> = generateCampaignList()

        CommonAnalyticsEvents.campaignListClicked(
            CampaignList(campaigns),
            clickActionDescription
        ).record(CommonLibraryComponent.get().analyticsContext())

        // Navigation is requested through the EventBus with baseActivity as the start point, after
        // the click is recorded.
        EventBus.getDefault()
            .post(StartActivityEvent(baseActivity, PaymentProgramsActivity::class.java))
    }

    private fun generateCampaignList() : MutableList<Campaign> {
        // Each call builds a new list holding one banner campaign, at position 1 of 1 and
        // placement P1, whose description matches the click label.
        val campaigns: MutableList<Campaign> = mutableListOf()
        campaigns.add(
            Campaign(
                pageName = AnalyticsPageNames.billScreen.newPageName,
                purpose = Purpose.Promo,
                cta = "careprogram",
                description = context.getString(R.string.reliant_cares_banner_see_options),
                promoType = PromoType.Banner,
                carouselPromoPosition = "1",
                carouselTotalPromoCount = "1",
                placement = "P1",
                visibility = analytics.enums.Visibility.Visible
            )
        )
        return campaigns
    }
}
