/*
 * Shows a tab of promotional product centers built from two service calls, filters their promos
 * per user and reports carousel analytics. On each resume it starts both loads concurrently on the
 * IO dispatcher, and populateDiscovers then fills the list or shows an empty state whose refresh
 * link calls reload. The centers it shows are kept in items so that item clicks can send click
 * analytics. The first display also sends one campaign-shown event, gated by a config flag and a
 * shared preference that is set afterwards. The binding is usable only between onCreateView and
 * onDestroyView, and every load touches it.
 */
package com.melroria.framework.promos.ui.tab

import analytics.enums.Campaign
import analytics.enums.ClickActionDescription
import analytics.enums.ClickInteractionType
import analytics.enums.ClickType
import analytics.enums.PromoType
import analytics.enums.Purpose
import analytics.enums.Visibility
import analytics.events.AnalyticsPageNames
import analytics.framework.models.CampaignList
import analytics.framework.models.PageDescriptor

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope

import com.melroria.framework.common.CommonLibraryConfig
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.analytics.ActionName
import com.melroria.framework.common.events.ActivityProgressEvent
import com.melroria.framework.common.helpers.trying
import com.melroria.framework.common.helpers.tryingAndTrackException
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.base.CrossfadeViewsProgressIndicator
import com.melroria.framework.common.ui.base.ProgressIndicator
import com.melroria.framework.promos.R
import com.melroria.framework.promos.databinding.DiscoversFragmentBinding
import com.melroria.framework.promos.managers.DiscoverServicesManager
import com.melroria.framework.promos.models.Items
import com.melroria.framework.promos.models.NonCommodityProductResponse
import com.melroria.framework.promos.models.ProductCenters
import com.melroria.framework.promos.models.Promos

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DiscoversTabFragment : Hilt_DiscoversTabFragment(), ProgressIndicator,
    DiscoversAdapter.OnItemClickListener {

    /**
     * Backing field for binding; it is non-null only while the view exists and is cleared in
     * onDestroyView.
     */
    private var _binding: DiscoversFragmentBinding? = null
    private lateinit var crossfadeViewsProgressIndicator: CrossfadeViewsProgressIndicator

    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, because of
     * the non-null assertion.
     */
    private val binding: DiscoversFragmentBinding get() = _binding!!
    /**
     * Centers from the last successful populateDiscovers call; it stays empty until the first load
     * fills it, and click analytics read it.
     */
    private var items: List<ProductCenters> = emptyList()

    @Inject
    lateinit var discoverServicesManager: DiscoverServicesManager
    override fun getAnalyticsPageName(): PageDescriptor = AnalyticsPageNames.discoverCenter

    @Inject
    lateinit var userSession: UserSession

    @Inject
    lateinit var commonSharedPreferences: CommonSharedPreferences

    @Inject
    lateinit var config: CommonLibraryConfig

    override fun shouldAcceptProgressEvent(
        activity: BaseActivity,
        event: ActivityProgressEvent
    ): Boolean = super.shouldAcceptProgressEvent(activity, event)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DiscoversFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // A new indicator is built on every resume over the list container and loading view;
        // onPause and the progress callbacks depend on this having run first.
        crossfadeViewsProgressIndicator = CrossfadeViewsProgressIndicator(
            baseActivity,
            binding.discoversPcs,
            binding.discoversLoadingView.discoverLoadingView
        )
        // The launch is tied to the view lifecycle, so a pending load is cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Use circular loading indicator while we wait for services to load
            binding.progressCircular.show()
            val deferredPcs = async(Dispatchers.IO) {
                trying {
                    discoverServicesManager.loadNonCommodityProducts()
                }
            }
            val deferredDiscovers = async(Dispatchers.IO) {
                tryingAndTrackException {
                    discoverServicesManager.loadDiscovers()
                } ?: emptyList()
            }
            // Both tasks are already running, so awaiting discovers before products does not
            // lengthen the wait; populateDiscovers needs both results.
            val discoversResponse = deferredDiscovers.await()
            // This result may be null, and populateDiscovers treats null as having no existing
            // products.
            val pcsResponse = deferredPcs.await()
            populateDiscovers(discoversResponse, pcsResponse)
            // Hidden only after the list or the empty state has been laid out.
            binding.progressCircular.hide()
        }
    }

    override fun onPause() {
        super.onPause()
        // Relies on onResume having set the lateinit indicator; a pause without a prior resume
        // would throw.
        crossfadeViewsProgressIndicator.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun populateDiscovers(
        discoversItems: List<Items>,
        pcsResponse: NonCommodityProductResponse?
    ) {
        val updatedItems = ArrayList<ProductCenters>()
        // A null response, or one without existing products, becomes an empty list passed to the
        // adapter.
        val existingProducts = pcsResponse?.existingProducts ?: listOf()
        if (discoversItems.isNotEmpty()) {
            // Drop each product center when none of its promos remain after filtering
            discoversItems.forEach { item ->
                // Centers that keep at least one promo are kept even if some of their promos were
                // filtered out.
                val updatedParentPcs = item.productCenters.map { pc ->
                    pc.copy(promos = pc.promos.filter {
                        // A promo is kept if the session flag is set or its id differs from the
                        // resource string. For example, with the flag false, a center holding
                        // promos [A, X] where X matches becomes [A], and a center holding only [X]
                        // is dropped.
                        userSession.isVivintHbeCustomer || it.id != getString(R.string.vivint_hbe)
                    })
                }.filter { it.promos.isNotEmpty() }
                updatedItems.addAll(updatedParentPcs)
            }
            val discoversAdapter = DiscoversAdapter(
                baseActivity,
                updatedItems,
                existingProducts,
                commonSharedPreferences,
                userSession
            )
            // Only the first item's heading is shown; the non-empty check above guarantees index 0
            // exists.
            binding.headerText.text = discoversItems[0].heading
            binding.rvPromos.layoutManager = DiscoversLayoutManager(activity)
            binding.rvPromos.addItemDecoration(DiscoverItemDecoration(12))
            binding.rvPromos.adapter = discoversAdapter
            // Stored after filtering so that click analytics match what the adapter shows.
            items = updatedItems
            generateAllCampaignListFirstTime(updatedItems)
        } else {
            // Empty state: the header, the list and the loading view are hidden and the failure
            // view is shown in their place.
            binding.discoversHeader.visibility = View.GONE
            binding.discoversPcs.visibility = View.GONE
            binding.discoversLoadingView.root.visibility = View.GONE
            binding.discoversFailure.root.visibility = View.VISIBLE
            binding.discoversFailure.ivDiscoverIcon.setImageResource(R.drawable.discover_icon)
            binding.discoversFailure.tvTitle.text = getString(R.string.no_promos)
            binding.discoversFailure.tvMessage.text = getString(R.string.please_check_refresh)
            val sText = getString(R.string.refresh)
            val tvRefresh = binding.discoversFailure.tvRefresh
            // Turns the refresh word inside the failure view's text into a link that reloads.
            setRefreshText(tvRefresh, sText)
        }
    }

    override fun showProgressIndicator(
        baseActivity: BaseActivity,
        @StringRes messageRes: Int,
        callback: (() -> Unit)?
    ) {
        // Delegates to the indicator built in onResume.
        crossfadeViewsProgressIndicator.showProgressIndicator(baseActivity, messageRes)
    }

    override fun dismissProgressIndicator(baseActivity: BaseActivity, callback: (() -> Unit)?) {
        crossfadeViewsProgressIndicator.dismissProgressIndicator(baseActivity)
    }

    /**
     * Unlike onResume, the two loads run one after another inside the launched coroutine, with no
     * switch to the IO dispatcher and no circular indicator.
     */
    fun reload() {
        viewLifecycleOwner.lifecycleScope.launch {
            val pcsResponse = trying {
                discoverServicesManager.loadNonCommodityProducts()
            }
            val discoversResponse = tryingAndTrackException {
                discoverServicesManager.loadDiscovers()
            } ?: emptyList()
            populateDiscovers(discoversResponse, pcsResponse)
        }
    }

    /**
     * Makes the first occurrence of spannableText clickable in the view's current text. For
     * example, in "Tap Refresh" with "Refresh", start is 4 and end is 11.
     */
    private fun setRefreshText(textView: TextView, spannableText: String) {
        val span: Spannable = SpannableString(textView.text)
        val start: Int = span.toString().indexOf(spannableText)
        val end = start + spannableText.length
        val spannableString = SpannableString(span)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Handle refresh action
                reload()
            }
        }
        spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannableString
        // ClickableSpan only receives taps when the TextView has a link movement method.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onItemClick(position: Int) {
        // Analytics are built from the stored list as a whole.
        promoCarouselCtaClickAnalytics(items)
    }

    private fun promoCarouselCtaClickAnalytics(currentPcsList: List<ProductCenters>) {
        var promoList: List<Promos> = emptyList()
        // Each pass overwrites promoList, so afterwards it holds only the last center's promos;
        // with no centers it stays empty and no event is sent.
        currentPcsList.map { promoList = it.promos }
        for (visiblePromo in promoList) {
            // This is the promo's index inside the first center that contains its id, not the
            // center's index.
            val position = getPosition(currentPcsList, visiblePromo)
            val campaign = ArrayList<Campaign>()
            // The CTA is the plain text before the first "--", trimmed: "Learn more -- terms"
            // gives "Learn more", and text without "--" is kept whole.
            campaign.add(
                Campaign(
                    analyticsPageName.pageTitle,
                    Purpose.Promo,
                    visiblePromo.heading,
                    visiblePromo.content.plaintext.substringBefore("--").trim(),
                    PromoType.Carousel,
                    position.toString(),
                    currentPcsList[position].promos.size.toString(),
                    "P$position",
                    Visibility.Visible
                )
            )

            val campaignList = CampaignList(campaign)
            baseActivity.analyticsTrackingManager.trackCampaignListClicked(
                campaignList,
                ClickActionDescription(
                    analyticsPageName.pageTitle,
                    ClickType.Promo,
                    ClickInteractionType.ClickAction,
                    visiblePromo.heading
                )
            )
        }
    }

    /**
     * For centers [[a, b], [c]], promo b gives 1 and promo c gives 0; a promo id found in no
     * center also gives 0.
     */
    private fun getPosition(productCenter: List<ProductCenters>, visiblePromos: Promos): Int {
        for (product in productCenter) {
            product.promos.forEachIndexed { index, promo ->
                if (visiblePromos.id == promo.id) {
                    return index
                }
            }
        }
        return 0
    }

    private fun generateAllCampaignListFirstTime(updatedDiscoversList: ArrayList<ProductCenters>) {
        // The whole first-time report is skipped when the config flag is set.
        if (!config.isAllPromoCardsAnalyticsFirstTime) {
            val campaign = ArrayList<Campaign>()
            var title = ""
            // After the loop, title holds the last product center's title, and that title is what
            // gets sent as the page title.
            updatedDiscoversList.forEachIndexed { index, product ->
                title = product.title
                // Positions here are 1-based. The first promo of the second center gets
                // carouselPromoPosition "1", placement "P2" and Visible, and every later promo in
                // a center is NonVisible.
                product.promos.forEachIndexed { sIndex, promos ->
                    campaign.add(
                        Campaign(
                            pageName = analyticsPageName.pageTitle,
                            purpose = Purpose.Promo,
                            description = product.title + ":" + promos.heading,
                            cta = promos.content.plaintext.substringBefore("--").trim(),
                            promoType = PromoType.Carousel,
                            carouselPromoPosition = (sIndex + 1).toString(),
                            carouselTotalPromoCount = updatedDiscoversList[index].promos.size.toString(),
                            placement = "P${index + 1}",
                            visibility = if (sIndex == 0) {
                                Visibility.Visible
                            } else {
                                Visibility.NonVisible
                            }
                        )
                    )
                }
            }
            // The preference makes the shown event go out only once while it stays stored. It is
            // set only after tracking, and an empty list still sends an empty campaign list with
            // an empty title.
            if (!commonSharedPreferences.appUser_discoverAllCardShown) {
                baseActivity.analyticsTrackingManager.trackCampaignListInteraction(
                    actionName = ActionName.INTERNAL_CAMPAIGN_SHOWN, pageTitle = title,
                    campaignList = CampaignList(campaign)
                )
                commonSharedPreferences.appUser_discoverAllCardShown = true
            }
        }
    }
}
