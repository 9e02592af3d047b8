/*
 * Shows the promos of one product center as a list of cards, each with an image, title, subtitle
 * and status tags, and routes taps on the image either to event-bus requests or to call-to-action
 * handlers. The adapter counts and binds from productCenter.promos. Its inner ViewHolder decides
 * which tags to show from CommonSharedPreferences flags, UserSession and the enrolledProducts
 * list. Every tap ends with a campaign-click analytics event whose position numbers come from
 * searching the full items list for the tapped promo's id. Tags are set in a fixed order of steps,
 * so a later step can override an earlier one.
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
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.events.OnRequestDemandResponseEvent
import com.melroria.framework.common.events.OnRequestVivintActivityEvent
import com.melroria.framework.common.events.OnRequestVivintHbeActivityEvent
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.utils.getPackageAndStatus
import com.melroria.framework.promos.databinding.PromosSectionBinding
import com.melroria.framework.promos.models.Image
import com.melroria.framework.promos.models.NonCommodityProductResponse
import com.melroria.framework.promos.models.ProductCenters
import com.melroria.framework.promos.models.PromoCtaType
import com.melroria.framework.promos.models.PromoImage
import com.melroria.framework.promos.models.PromoImageDensity
import com.melroria.framework.promos.models.PromoImageLoader
import com.melroria.framework.promos.models.Promos

/**
 * The full items list is kept only to pass to each ViewHolder for analytics lookups.
 * enrolledProducts and userSession are read directly by the inner ViewHolder.
 */
internal class PromosAdapter(
    private val baseActivity: BaseActivity,
    private val items: ArrayList<ProductCenters>,
    private val productCenter: ProductCenters,
    private val enrolledProducts: List<NonCommodityProductResponse.ExistingProduct>,
    private val commonSharedPreferences: CommonSharedPreferences,
    private val userSession: UserSession
) : RecyclerView.Adapter<PromosAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            PromosSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            baseActivity,
            commonSharedPreferences,
            items,
            productCenter
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val promoItem = productCenter.promos[position]
        holder.bind(promoItem)
    }

    /**
     * The list length comes from productCenter.promos, not from items, so onBindViewHolder indexes
     * the same list and a position is always in range.
     */
    override fun getItemCount(): Int = productCenter.promos.size

    /**
     * Being an inner class lets bind reach the adapter's enrolledProducts and userSession without
     * taking them as constructor parameters.
     */
    inner class ViewHolder(
        private val binding: PromosSectionBinding,
        private val baseActivity: BaseActivity,
        private val commonSharedPreferences: CommonSharedPreferences,
        items: ArrayList<ProductCenters>,
        productCenter: ProductCenters
    ) : RecyclerView.ViewHolder(binding.root) {
        var promos = productCenter.promos
        /**
         * The title of the adapter's own product center, used as the prefix of the analytics
         * campaign name.
         */
        var pcTitle = productCenter.title
        /**
         * The full list of product centers, searched by promo id when a click is reported.
         */
        private var productCenters = items

        fun bind(promo: Promos) {
            // The image starts visible on every bind, because a recycled holder may have been
            // hidden for an earlier promo.
            binding.ivOfferImage.visibility = View.VISIBLE
            promo.images.forEach { images ->
                if (images.url._publishUrl.isEmpty()) {
                    // Once any image has an empty publish URL, the view stays hidden for this
                    // bind, even if a later image has a URL.
                    binding.ivOfferImage.visibility = View.GONE
                } else {
                    // Every pass with a non-empty URL rebuilds the loader from all of the promo's
                    // images, so the last such pass wins. If the promo has no images, its existing
                    // imageLoader is left as it was.
                    promo.imageLoader = PromoImageLoader.RemoteImage(promo.images.map { it.toPromoImage() })
                }
            }
            // This runs even when the view was hidden above, so the loader still draws into a GONE
            // view.
            promo.imageLoader.loadDrawableIntoView(itemView.context, binding.ivOfferImage)

            binding.ivOfferImage.setOnClickListener {
                // Both values are forwarded only for the HBE promo ids.
                val (packageName, status) = commonSharedPreferences.getPackageAndStatus()

                // Ids are matched exactly here, while the tag steps below use contains. A promo id
                // such as "vivint-hbe-x" therefore takes the else branch on click but still gets
                // the HBE tags.
                when (promo.id) {
                    "degrees-of-difference" -> baseActivity.eventBus.post(OnRequestDemandResponseEvent(baseActivity))

                    "vivint-hbe-promo" -> {
                        baseActivity.eventBus.post(
                            OnRequestVivintHbeActivityEvent(baseActivity, status, packageName)
                        )
                    }

                    "vivint-hbe" -> {
                        baseActivity.eventBus.post(
                            OnRequestVivintHbeActivityEvent(baseActivity, status, packageName)
                        )
                    }

                    "vivint" -> {
                        baseActivity.eventBus.post(OnRequestVivintActivityEvent(baseActivity))
                    }

                    else -> {
                        // Only an untrimmed "authLink" type takes authUrl. Every other type,
                        // including null, which toString turns into "null", uses promo.url.
                        val link = if (promo.type.toString() == "authLink") {
                            promo.authUrl
                        } else {
                            promo.url
                        }
                        getCtaType(promo.type.toString(), link, promo.heading).handleClick(baseActivity)
                    }
                }
                // Runs after whichever branch handled the tap, so every click is reported,
                // including event-bus ones.
                promoCarouselCtaClickAnalytics(productCenters, promo)
            }
            // The enrolled tag starts hidden on every bind; the steps below show it.
            binding.enrolledTag.visibility = View.GONE
            val hbeEligibleNotClaimed = commonSharedPreferences.hbeEligibleNotClaimed
            val hbeClaimedNotScheduled = commonSharedPreferences.hbeClaimedNotScheduled
            val hbeInstallationPending = commonSharedPreferences.hbeInstallationPending
            val hbeEnrolled = commonSharedPreferences.hbeEnrolled

            // The flags are checked in a fixed priority order, and only the first true one shows
            // its tag. For example, if both hbeClaimedNotScheduled and hbeEnrolled are true, only
            // pendingScheduleTag is shown.
            if (promo.id.contains("vivint-hbe") && (userSession).isVivintHbeCustomer()) {
                if (hbeEligibleNotClaimed) {
                    binding.homeOwnerTag.visibility = View.VISIBLE
                } else if (hbeClaimedNotScheduled) {
                    binding.pendingScheduleTag.visibility = View.VISIBLE
                } else if (hbeInstallationPending) {
                    binding.pendingInstallTag.visibility = View.VISIBLE
                } else if (hbeEnrolled) {
                    binding.hbeEnrolledTag.visibility = View.VISIBLE
                } else {
                    // All four HBE tags are hidden only when the promo qualifies but no flag is
                    // set. For non-HBE promos these tags are not touched here.
                    binding.homeOwnerTag.visibility = View.GONE
                    binding.pendingScheduleTag.visibility = View.GONE
                    binding.pendingInstallTag.visibility = View.GONE
                    binding.hbeEnrolledTag.visibility = View.GONE
                }
            }

            if (promo.id.contains("degrees-of-difference")) {
                if (commonSharedPreferences.isDegreesOfDifferenceEnrolled) {
                    // The status is compared case-insensitively, so "active" matches too. Any
                    // other status while enrolled leaves all three tags as they were.
                    if (commonSharedPreferences.appUser_degreesOfDifferenceEnrolledStatus.equals("PENDING", true)) {
                        binding.pendingTag.visibility = View.VISIBLE
                    } else if (commonSharedPreferences.appUser_degreesOfDifferenceEnrolledStatus.equals(
                            "ACTIVE",
                            true
                        )
                    ) {
                        binding.enrolledTag.visibility = View.VISIBLE
                    } else if (commonSharedPreferences.appUser_degreesOfDifferenceEnrolledStatus.equals(
                            "CANCELLED",
                            true
                        )
                    ) {
                        binding.cancelledTag.visibility = View.VISIBLE
                    }
                } else {
                    binding.pendingTag.visibility = View.GONE
                    binding.enrolledTag.visibility = View.GONE
                    binding.cancelledTag.visibility = View.GONE
                }
            }

            // Degrees-of-difference promos are skipped here, so their tag state set above is not
            // overwritten by catalog matches.
            if (enrolledProducts.isNotEmpty() && !promo.id.contains("degrees-of-difference")) {
                enrolledProducts.filter {
                    it.catalog == promo.catalog
                }.forEach {
                    // Each product with a matching catalog is applied in list order, so the last
                    // "C" or "P" match decides the tag. Any other status changes nothing.
                    when (it.status) {
                        "C" -> {
                            binding.enrolledTag.visibility = View.VISIBLE
                            binding.pendingTag.visibility = View.GONE
                        }

                        "P" -> {
                            binding.pendingTag.visibility = View.VISIBLE
                            binding.enrolledTag.visibility = View.GONE
                        }
                    }
                }
            }

            // This runs after the enrolled-product step, so for a Vivint promo that does not
            // qualify, the tag is hidden again whatever the earlier steps chose.
            if (promo.id.contains("vivint") && commonSharedPreferences.nonHbeCustomer && commonSharedPreferences.isVivintCustomer) {
                binding.enrolledTag.visibility = View.VISIBLE
            } else if (promo.id.contains("vivint")) {
                binding.enrolledTag.visibility = View.GONE
            }

            //Bind Heading & Subtitle
            binding.tvTitle.text = promo.heading
            // The whole plaintext is shown here, while analytics only sends the part before "--".
            binding.tvSubtitle.text = promo.content.plaintext
        }

        private fun Image.toPromoImage(): PromoImage {
            val promoImageUrl = url._publishUrl
            val promoImageDescription = description?.toString()
            // valueOf throws for any name that is not an exact constant name. Any such failure
            // falls back to XHDPI; for example, "xhdpi" does not match XHDPI, so it ends up as
            // XHDPI through the catch.
            val promoImageDensity = try {
                PromoImageDensity.valueOf(density)
            } catch (throwable: Throwable) {
                PromoImageDensity.XHDPI
            }

            return PromoImage(promoImageUrl, promoImageDescription, promoImageDensity)
        }

        private fun getCtaType(type: String?, url: String?, linkTitle: String?): PromoCtaType {
            // The type is trimmed before matching, and a null or unknown type becomes a plain
            // WebLink. A null url or title becomes an empty string rather than failing.
            return when (type?.trim()?.toString()) {
                "NEST_REGISTRATION_LINK" -> PromoCtaType.NestRegistrationLink
                "WEB_LINK" -> PromoCtaType.WebLink(url.orEmpty())
                "authLink" -> PromoCtaType.AuthenticatedWebLink(
                    url.orEmpty(),
                    linkTitle.orEmpty()
                )

                else -> PromoCtaType.WebLink(url.orEmpty())
            }
        }

        /**
         * Returns the index of the first product center holding a promo with the same id. It falls
         * back to 0 when none does; for example, with centers [A(p1, p2), B(p3)], p3 gives 1.
         */
        private fun getPosition(productCenter: List<ProductCenters>, visiblePromos: Promos): Int {
            productCenter.forEachIndexed { index, productCenters ->
                productCenters.promos.forEach {
                    if (visiblePromos.id == it.id) {
                        return index
                    }
                }
            }
            return 0
        }

        /**
         * Returns the promo's 1-based place inside the first center that holds its id, or 0 when
         * it is not found. In the same [A(p1, p2), B(p3)] example, p3 gives 1 and p2 gives 2.
         */
        private fun getPromosPosition(productCenter: List<ProductCenters>, visiblePromos: Promos): Int {
            productCenter.forEachIndexed { _, productCenters ->
                productCenters.promos.forEachIndexed { promoIndex, promos ->
                    if (visiblePromos.id == promos.id)
                        return promoIndex + 1
                }
            }
            return 0
        }

        private fun promoCarouselCtaClickAnalytics(
            productCenters: List<ProductCenters>,
            promoCards: Promos
        ) {
            // If the id is not found, position is 0 and promosPosition is "0". productCenters must
            // be non-empty, because productCenters[position] is read below.
            val position = getPosition(productCenters, promoCards)
            val promosPosition = getPromosPosition(productCenters, promoCards)
            // For p3 in [A(p1, p2), B(p3)], the campaign reports place "1" of "1" promos in
            // section "P2". The campaign name is the product center title and the heading joined
            // by a colon. The description is the plaintext before the first "--", trimmed; for
            // example, "Save now -- terms" gives "Save now".
            baseActivity.analyticsTrackingManager.trackCampaignListClicked(
                CampaignList(
                    mutableListOf(
                        Campaign(
                            AnalyticsPageNames.discoverCenter.pageTitle,
                            Purpose.Promo,
                            "$pcTitle:${promoCards.heading}",
                            promoCards.content.plaintext.substringBefore("--").trim(),
                            PromoType.Carousel,
                            promosPosition.toString(),
                            productCenters[position].promos.size.toString(),
                            "P${position + 1}",
                            Visibility.Visible,
                        )
                    )
                ),
                ClickActionDescription(
                    AnalyticsPageNames.discoverCenter.pageTitle,
                    ClickType.Promo,
                    ClickInteractionType.ClickAction,
                    promoCards.heading,
                )
            )
        }
    }
}
