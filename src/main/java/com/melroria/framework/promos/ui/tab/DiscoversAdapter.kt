/*
 * Shows each product center as a row with a title, a subtitle and a horizontal carousel of promos
 * built by PromosAdapter. Before the carousel is built, bind drops promos from the center's list
 * based on eligibility flags in CommonSharedPreferences and the offer id in UserSession. Scrolling
 * a carousel reports the card nearest the scroll offset as an internal campaign shown. Each
 * row-and-card key is reported at most once, with reported keys stored as a JSON array in
 * CommonSharedPreferences and checked again on later scrolls.
 */
package com.melroria.framework.promos.ui.tab

import analytics.enums.Campaign
import analytics.enums.PromoType
import analytics.enums.Purpose
import analytics.enums.Visibility
import analytics.events.AnalyticsPageNames
import analytics.framework.models.CampaignList

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.analytics.ActionName
import com.melroria.framework.common.helpers.AppLogger
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.promos.databinding.DiscoverRowLayoutBinding
import com.melroria.framework.promos.models.NonCommodityProductResponse
import com.melroria.framework.promos.models.ProductCenters

/**
 * items is both the list of rows and the list handed to every nested PromosAdapter, and a row's
 * index in it gives that row's placement number.
 */
class DiscoversAdapter(
    private val baseActivity: BaseActivity,
    private val items: ArrayList<ProductCenters>,
    private val enrolledProducts: List<NonCommodityProductResponse.ExistingProduct>,
    private val commonSharedPreferences: CommonSharedPreferences,
    private val userSession: UserSession
) : RecyclerView.Adapter<DiscoversAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DiscoverRowLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, baseActivity,items)
    }

    /**
     * An exception from bind is logged and the row keeps whatever it showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            holder.bind(items[position])
        } catch (e: Exception) {
            AppLogger.trackException(e)
        }
    }

    override fun getItemCount() = items.size

    inner class ViewHolder(
        private val binding: DiscoverRowLayoutBinding,
        private val baseActivity: BaseActivity,
        items: ArrayList<ProductCenters>
        ) : RecyclerView.ViewHolder(binding.root) {

        private val promosTitleView: TextView = binding.tvPromoTitle
        private val promosSubtitleView: TextView = binding.tvPromoSubtitle
        private var productCenterItem : ProductCenters? = null
        /**
         * Keys made of "P", the row number and the card position that this holder has reported;
         * the whole set is written to preferences on each new report.
         */
        val addViewedPositionList : MutableSet<String> = HashSet()
        private var discoverItems: ArrayList<ProductCenters> = items
        var preferences: CommonSharedPreferences? = null
        fun bind(productCenter: ProductCenters) {
            promosTitleView.text = productCenter.title
            promosSubtitleView.text = productCenter.subTitle

            // Filtering reassigns productCenter.promos, so the model in items keeps the shorter
            // list, and later binds of the same row filter an already filtered list.
            val promos = productCenter.promos
            // The battery perks promo stays only when the user is eligible for that program; on
            // every path productCenterItem ends up as productCenter.
            if(promos.any { it.id == "battery-perks" }){
                if (!commonSharedPreferences.isBatteryPerksProgramEligible) {
                    productCenter.promos  = promos.filter { it.id != "battery-perks" }
                    productCenterItem = productCenter
                }else{
                    productCenterItem = productCenter
                }
            }else{
                productCenterItem = productCenter
            }


            // A customer with this flag loses the suffixed offer id and keeps the plain one, a
            // session whose offer id matches the suffixed one regardless of case keeps it and
            // loses the plain one, and everyone else loses both.
            if (commonSharedPreferences.isVivintCustomer)
            {
                productCenter.promos  = productCenter.promos.filter { it.id != "vivint99" }
                productCenterItem = productCenter
            }
            else if(userSession.vivintOfferId.equals("Vivint99",ignoreCase = true)) {
                productCenter.promos  = productCenter.promos.filter { it.id != "vivint" }
                productCenterItem = productCenter
            }else{
                productCenter.promos  = productCenter.promos.filter { it.id != "vivint" && it.id != "vivint99" }
                productCenterItem = productCenter
            }
            val promosAdapter = PromosAdapter(baseActivity, discoverItems, productCenterItem!!, enrolledProducts,commonSharedPreferences, userSession)
            with(binding.rvImagePromos) {
                layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                // Recycled rows keep their decorations, so the spacing is added only to a
                // RecyclerView that has none yet.
                if (itemDecorationCount == 0) addItemDecoration(DiscoverItemDecoration(12))
                adapter = promosAdapter
                // a recycled holder drops the listener of the product center it showed before
                clearOnScrollListeners()
                  addOnScrollListener(object :RecyclerView.OnScrollListener(){
                      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

                      }
                      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                          // With no child laid out there is no card width to divide by, so nothing
                          // is reported.
                          val firstChild = binding.rvImagePromos.getChildAt(0) ?: return
                          // index of the card nearest to the current horizontal offset
                          val scrollPosition = (binding.rvImagePromos.computeHorizontalScrollOffset().toFloat() / firstChild.measuredWidth + 0.5f).toInt()
                          // With an offset of 450 px and cards 300 px wide, 450 / 300 + 0.5 = 2.0
                          // gives index 2, and originalPosition is 3.
                          val originalPosition = scrollPosition + 1
                          // Row number counts from 1, so the first row gives 1 and, with the
                          // example above, the key "P13".
                          val actualCount = items.indexOf(productCenter)+1

                          // The card nearest offset zero gives originalPosition 1, so only cards
                          // after the first are reported from scrolling.
                          if (originalPosition.let { it > 1 }) {
                              discoverScrollSpecificPositionAnalytics(
                                  scrollPosition,
                                  originalPosition,
                                  actualCount,
                                  addViewedPositionList,
                                  productCenter,
                                  baseActivity,
                              )
                          }
                      }
                  })
            }
        }

        /**
         * The first argument is the zero-based promo index used to read the heading and CTA, and
         * the second is the one-based position written to the event and to the dedupe key.
         */
        private fun discoverScrollSpecificPositionAnalytics(
            originalPosition: Int,
            firstVisibleItem: Int,
            actualCount: Int,
            addViewedPositionList: MutableSet<String>,
            discoverItems: ProductCenters,
            baseActivity: BaseActivity
        ) {
            val campaignList = mutableListOf<Campaign>()
            // The CTA is the promo's plain text up to the first "--", trimmed, and text without
            // "--" is used whole.
            campaignList.add(
                Campaign(
                    AnalyticsPageNames.discoverCenter.pageTitle,
                    Purpose.Promo,
                    description = discoverItems.promos[originalPosition].heading,
                    cta = discoverItems.promos[originalPosition].content.plaintext.substringBefore(
                        "--"
                    ).trim(),
                    promoType = PromoType.Carousel,
                    carouselPromoPosition = firstVisibleItem.toString(),
                    carouselTotalPromoCount = discoverItems.promos.size.toString(),
                    placement = "P$actualCount",
                    visibility = Visibility.Visible
                )
            )
            if (!campaignList.isNullOrEmpty()) {
                // The stored preference, not the in-memory set, decides whether a key was already
                // reported, so a key saved on an earlier bind or by another holder suppresses the
                // event.
                if (!checkPositionExists("P$actualCount$firstVisibleItem")) {
                    addViewedPositionList.add("P$actualCount$firstVisibleItem")
                    // Saving replaces the stored JSON with this holder's set alone.
                    saveSetInLocal(addViewedPositionList)
                    baseActivity.analyticsTrackingManager.trackCampaignListInteraction(
                        ActionName.INTERNAL_CAMPAIGN_SHOWN,
                        AnalyticsPageNames.discoverCenter.pageTitle,
                        CampaignList(campaignList)
                    )

                }
            }
            campaignList.clear()
        }

        private fun saveSetInLocal(list: MutableSet<String>) {
            val gson = Gson()
            val json = gson.toJson(list)
            commonSharedPreferences.appUser_discoverCardPositionShown = json
        }

        /**
         * Gson returns null for a null preference value, and checkPositionExists then treats every
         * key as new.
         */
        private fun getSetFromLocal(): List<String>? {
            val array: List<String>?

            array =
                Gson().fromJson(
                    commonSharedPreferences.appUser_discoverCardPositionShown,
                    object : TypeToken<ArrayList<String?>?>() {}.type
                )
            return array
        }

        /**
         * Returns true only when the stored list holds exactly this key.
         */
        private fun checkPositionExists(position: String): Boolean {
            val keyValue = getSetFromLocal()
            keyValue?.let {
                if (keyValue.contains(position)) {
                    return true
                }
            }
            return false
        }

    }

}
