/*
 * Describes the JSON payload of swap offers as nested kotlinx.serialization data classes. The
 * response holds an optional current plan, a list of offers and error strings. Each offer carries
 * plan, pricing, document and charge fields plus one content object, which holds two image
 * objects. Every property has a default, so a key absent from the JSON decodes to an empty string,
 * empty list, null or a default-built nested object. Prices and charges stay as strings and
 * nothing here parses them.
 */
package com.melroria.framework.account.ui.swapoffers.response

import com.melroria.framework.common.models.CurrentPlan
import kotlinx.serialization.Serializable

/**
 * A response decoded from an empty object has no current plan, no offers and blank error strings,
 * so this type alone does not tell an error from an empty success; only what the server puts in
 * errorCode does.
 */
@Serializable
data class SwapOffersResponse(
    val currentPlan: CurrentPlan? = null,
    val offers: List<Offer> = emptyList(),
    val errorCode: String = "",
    val errorMessage: String = ""
) {
    /**
     * Only six fields are nullable: offerCategory, energyChargeOther, usageChargeThreshold,
     * tdspChargeOther, tdspCode and tdspName. Under the library's default Json settings, a JSON
     * null sent for any other field, such as planName, fails decoding instead of falling back to
     * its empty default.
     */
    @Serializable
    data class Offer(
        val offerCode: String = "",
        val campaignCode: String = "",
        val offerRank: String = "",
        val offerCategory: String? = null,
        val planName: String = "",
        val planType: String = "",
        val aemProductId: String = "",
        val incentiveCd: String = "",
        val segmentFlag: List<String> = emptyList(),
        val planDescription: String = "",
        val contractTerm: String = "",
        val cancellationFee: String = "",
        val offerTeaser: String = "",
        val promoCode: String = "",
        val eflSmartCode: String = "",
        val tosSmartCode: String = "",
        val yraacSmartCode: String = "",
        val eflDocId: String = "",
        val tosDocId: String = "",
        val yraacDocId: String = "",
        val eflURL: String = "",
        val tosURL: String = "",
        val yraacURL: String = "",
        val attribute01: String = "",
        val averagePrice500: String = "",
        val averagePrice1000: String = "",
        val averagePrice2000: String = "",
        val baseCharge: String = "",
        val energyCharge: String = "",
        val energyChargeOther: String? = null,
        val usageCharge: String = "",
        val weekDayEnergyCharge: String = "",
        val weekEndEnergyCharge: String = "",
        val nightAndWeekEndDiscount: String = "",
        val blockPrice: String = "",
        val blockPriceThreshold: String = "",
        val digitalDiscount: String = "",
        val autoPayDiscount: String = "",
        val averageEFLPrice500: String = "",
        val averageEFLPrice1000: String = "",
        val averageEFLPrice2000: String = "",
        val usageCredit: String = "",
        val creditMaxUsageThreshold: String = "",
        val creditMinUsageThreshold: String = "",
        val fixedMonthlyCharge: String = "",
        val usageChargeThreshold: String? = null,
        val energyChargeText: String = "",
        val baseUsageChargeText: String = "",
        val tdspChargeKWh: String = "",
        val tdspChargeMo: String = "",
        val tdspChargeText: String = "",
        val tdspChargeOther: String? = null,
        val tdspCode: String? = null,
        val tdspName: String? = null,
        val aemContentOffer: AemContentOffer = AemContentOffer()
    ) {
        // When this key is missing, the offer gets an instance with blank strings, empty lists and
        // blank images rather than null. A blank offerCode here is therefore how a missing content
        // block shows up.
        @Serializable
        data class AemContentOffer(
            val offerCode: String = "",
            val incentiveCode: String = "",
            val cmsAdditionalPricingText: String? = null,
            val cmsBannerColor: String = "",
            val cmsBannerTitle: String = "",
            val cmsGreenFlag: String = "",
            val cmsLegalese: String = "",
            val cmsProductMarketingDetails: String = "",
            val cmsProductTagline: String = "",
            val cmsSaveOffer: String = "",
            val cmsSmartMeterFlag: String = "",
            val aemProductId: String = "",
            val cmsProductID: String = "",
            val cmsSticker: List<String> = emptyList(),
            val cmsEnergyType: List<String> = emptyList(),
            val cmsFeatures: List<String> = emptyList(),
            val cmsMarketingShortDescription: String = "",
            val cmsProductImage: CmsProductImage = CmsProductImage(),
            val nonCommodityProducts: String? = null,
            val cmsFlagColor: String = "",
            val cmsOfferLegaleseList: List<String> = emptyList(),
            val campEnvironmentDetails: String? = null,
            val cmsProductImageThumbnail: CmsProductImageThumbnail = CmsProductImageThumbnail(),
            val cmsSegmentList: List<String> = emptyList(),
            val marketSegment: String? = null
        ) {
            /**
             * Width and height arrive as strings, so layout code has to parse them; authorUrl is
             * the only nullable field.
             */
            @Serializable
            data class CmsProductImage(
                val path: String = "",
                val mimeType: String = "",
                val publishUrl: String = "",
                val width: String = "",
                val height: String = "",
                val authorUrl: String? = null
            )

            /**
             * Has the same fields as CmsProductImage but is a separate type, so an edit to one
             * shape has to be copied by hand to keep the two alike.
             */
            @Serializable
            data class CmsProductImageThumbnail(
                val path: String = "",
                val mimeType: String = "",
                val publishUrl: String = "",
                val width: String = "",
                val height: String = "",
                val authorUrl: String? = null
            )
        }
    }
}
