/*
 * Wraps each swap route string in a sealed type, so the destinations form a closed, typed set.
 */
package com.melroria.framework.account.ui.swapoffers.navigation

sealed class SwapNavItem(val screenRoute: String) {
    data object SwapReviewPage : SwapNavItem(SwapNavRoutes.SWAP_REVIEW_PAGE)
    data object SwapConfirmationPage : SwapNavItem(SwapNavRoutes.SWAP_CONFIRMATION_PAGE)
}
