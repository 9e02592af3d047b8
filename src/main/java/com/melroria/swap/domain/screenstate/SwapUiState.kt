/*
 * Swap screen state: visible bottom sheets, chosen offer and campaign codes, rewards enrollment
 * and captured review image. Defaults mean nothing shown or selected.
 */
package com.melroria.swap.domain.screenstate

import androidx.compose.ui.graphics.ImageBitmap

data class SwapUiState(
    val showBenefitsBottomSheet: Boolean = false,
    val showRewardsBottomSheet: Boolean = false,
    val showPriceDetailsBottomSheet: Boolean = false,
    val selectedOfferCode: String = "",
    val campaignCode: String = "",
    val enrollIntoRewards: Boolean = false,
    val capturedReviewImage: ImageBitmap? = null,
    val showAutoPayBottomSheet: Boolean = false
)
