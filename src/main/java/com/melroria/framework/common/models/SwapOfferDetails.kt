/*
 * Marked for kotlinx serialization; because every field has a default, each one may be missing
 * when decoding.
 */
package com.melroria.framework.common.models

import kotlinx.serialization.Serializable

@Serializable
data class SwapOfferDetails(
    var primaryOfferCode: String = "",
    var primaryCampaignCode: String = "",
    var primaryOfferType: String = "",
    var offerSwapType: OfferSwapType? = null
)
