/*
 * Shows a horizontal list of promo cards, binding each item's text and image and routing taps on
 * the image to the right screen. The adapter keeps the activity, the promo list and the
 * preferences, and passes all three to each view holder on every bind. A tap posts an event to the
 * activity's event bus or delegates to the promo's type, and then records a click campaign. The
 * campaign's position and total come from the full list the holder receives.
 */
package com.melroria.framework.promos.ui.carousel

import analytics.enums.Campaign
import analytics.enums.ClickActionDescription
import analytics.enums.ClickInteractionType
import analytics.enums.ClickType
import analytics.enums.PromoType
import analytics.enums.Purpose
import analytics.enums.Visibility
import analytics.events.AnalyticsPageNames
import analytics.framework.models.CampaignList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.events.OnRequestVivintHbeActivityEvent
import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.utils.getPackageAndStatus
import com.melroria.framework.promos.databinding.CarouselItemBinding
import com.melroria.framework.promos.models.PromoConstants
import com.melroria.framework.promos.models.PromoImageLoader
import com.melroria.framework.promos.models.PromoItem
import com.melroria.framework.promos.ui.ReliantRewindActivity

class CarouselAdapter(baseActivity: BaseActivity, cachedPromos: List<PromoItem>, sharedPreferences: CommonSharedPreferences) :
    RecyclerView.Adapter<CarouselAdapter.CarouselView>() {

    private var preferences: CommonSharedPreferences = sharedPreferences
    private var baseActivity: BaseActivity = baseActivity
    /**
     * The whole list goes to each holder, not just its item, so click analytics can report a
     * position and a total count.
     */
    private var mList: List<PromoItem> = cachedPromos

    class CarouselView(private val binding: CarouselItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setup(
            carouselItem: PromoItem,
            baseActivity: BaseActivity?,
            cachedPromos: List<PromoItem>,
            sharedPreferences: CommonSharedPreferences
        ) {
            binding.tvLineOne.text = carouselItem.content
            binding.promoImage.visibility = View.VISIBLE
            // Hide the image when a promo image has no URL, otherwise load the remote images
            carouselItem.imagesNew.map {
                if(it.url.isEmpty()){
                    binding.promoImage.visibility = View.GONE
                }else{
                    carouselItem.imageLoader = PromoImageLoader.RemoteImage(carouselItem.imagesNew)
                }
            }
            // Runs on every bind, whichever loader the item ends up with; a recycled holder is
            // made visible again at the start of each bind.
            carouselItem.imageLoader.loadDrawableIntoView(itemView.context, binding.promoImage)

            binding.promoImage.setOnClickListener {
                // A null activity makes the tap do nothing, and no analytics are sent either.
                baseActivity?.let { context ->
                    val vivintHbeCustomer = context.userSession.isVivintHbeCustomer()
                    // The first matching branch wins. A Vivint promo shown to a non-customer falls
                    // through to the promo type's own click handling.
                    when {
                        carouselItem.id == "23WrapUpAppCarousel" -> {
                            // A missing authUrl is passed as an empty string rather than null.
                            context.eventBus.post(StartActivityEvent(context, ReliantRewindActivity::class.java, mapOf("RELIANT_REWIND_URL" to carouselItem.authUrl.orEmpty())))
                        }
                        carouselItem.id == PromoConstants.VIVINTHBEPROMO.value && vivintHbeCustomer -> {
                            // The pair's second value goes first in the event and its first value
                            // second.
                            val reliantServiceAreaAndCustomerNumber = sharedPreferences.getPackageAndStatus()
                            context.eventBus.post(
                                OnRequestVivintHbeActivityEvent(
                                    context,
                                    reliantServiceAreaAndCustomerNumber.second,
                                    reliantServiceAreaAndCustomerNumber.first
                                )
                            )
                        }
                        else -> {
                            carouselItem.type.handleClick(context)
                        }
                    }
                    // This runs after whichever branch was taken, so every handled tap is tracked.
                    promoCarouselCtaClickAnalytics(carouselItem.analyticsTag.toString(), carouselItem.content, context, cachedPromos)
                }
            }
        }

        private fun promoCarouselCtaClickAnalytics(analyticsTag: String, content: String?, baseActivity: BaseActivity, promoItems: List<PromoItem>) {
            // The position is one-based. A tag at index 2 reports "3". An unmatched tag also
            // reports "1", the same as the first item.
            val position = getPosition(analyticsTag, promoItems) + 1
            val campaigns = ArrayList<Campaign>()
            campaigns.add(
                Campaign(
                    AnalyticsPageNames.dashboardHomePage.pageTitle,
                    Purpose.Promo,
                    analyticsTag,
                    content.orEmpty(),
                    PromoType.Carousel,
                    position.toString(),
                    promoItems.size.toString(),
                    "P1",
                    Visibility.Visible
                )
            )
            // A single-campaign list is sent together with a click description built from the same
            // tag and content.
            baseActivity.analyticsTrackingManager.trackCampaignListClicked(
                CampaignList(campaigns),
                ClickActionDescription(
                    analyticsTag,
                    ClickType.Promo,
                    ClickInteractionType.ClickAction,
                    content.orEmpty()
                )
            )
        }

        private fun getPosition(analyticsTag: String, promoItems: List<PromoItem>): Int {
            // With duplicate tags, the first matching index is returned.
            promoItems.forEachIndexed { index, promoItem ->
                if (analyticsTag == promoItem.analyticsTag) {
                    return index
                }
            }
            return 0
        }
    }

    /**
     * attachToParent is false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CarouselView(CarouselItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = mList.size

    override fun onBindViewHolder(holder: CarouselView, position: Int) {
        holder.setup(mList[position], baseActivity, mList, preferences)
    }
}
