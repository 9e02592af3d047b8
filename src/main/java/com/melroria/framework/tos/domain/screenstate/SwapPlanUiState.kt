/*
 * Holds immutable screen state: which bottom sheets show, the chosen offer, campaign and promo
 * codes, the rewards opt-in, and an optional captured image.
 */
package com.melroria.framework.tos.domain.screenstate

import androidx.compose.ui.graphics.ImageBitmap

data class SwapPlanUiState(
    val showBenefitsBottomSheet: Boolean = false,
    val showPriceDetailsBottomSheet: Boolean = false,
    val selectedOfferCode: String = "",
    val campaignCode: String = "",
    val promoCode: String = "",
    val enrollIntoRewards: Boolean = false,

    val capturedReviewImage: ImageBitmap? = null,

    val showAutoPayBottomSheet: Boolean = false,
)
