package com.melroria.swap.data.response

/**
 * Offers of GET .../offers, in the order the server ranks them. Read with Gson, so any field the
 * body leaves out stays null.
 */
data class OffersResponse(
    val offers: List<Offer>? = null,
) {
    /**
     * Prices, terms and ranks are strings exactly as received; callers parse them where they need
     * numbers. autoPayDiscoutPlan marks a plan whose rate depends on AutoPay.
     */
    data class Offer(
        val offerCode: String? = null,
        val campaignCode: String? = null,
        val offerRank: String? = null,
        val offerCategory: String? = null,
        val planName: String? = null,
        val planType: String? = null,
        val contractTerm: String? = null,
        val cancellationFee: String? = null,
        val incentiveCd: String? = null,
        val promoCode: String? = null,
        val eflURL: String? = null,
        val tosURL: String? = null,
        val yraacURL: String? = null,
        val averagePrice500: String? = null,
        val averagePrice1000: String? = null,
        val averagePrice2000: String? = null,
        val averageEFLPrice500: String? = null,
        val averageEFLPrice1000: String? = null,
        val averageEFLPrice2000: String? = null,
        val autoPayDiscoutPlan: Boolean? = null,
        val aemContentOffer: AemContentOffer? = null,
    ) {
        /**
         * Marketing content for the offer: banner title, feature stickers and short description.
         */
        data class AemContentOffer(
            val cmsBannerTitle: String? = null,
            val cmsFeatures: List<String>? = null,
            val cmsMarketingShortDescription: String? = null,
        )
    }
}
