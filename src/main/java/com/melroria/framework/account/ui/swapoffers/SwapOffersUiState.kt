package com.melroria.framework.account.ui.swapoffers

/**
 * UI state for the swap offers screen
 *
 * @property showBottomSheet Whether to show the bottom sheet
 * @property showConfirmationModal Whether to show the confirmation modal
 */
data class SwapOffersUiState(
    val showBottomSheet: Boolean = true,
    val showConfirmationModal: Boolean = false
)
