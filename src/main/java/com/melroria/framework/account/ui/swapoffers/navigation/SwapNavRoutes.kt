/*
 * Holds the route strings for the two swap destinations that SwapNavItem uses.
 */
package com.melroria.framework.account.ui.swapoffers.navigation

object SwapNavRoutes {
    const val SWAP_REVIEW_PAGE = "swap_review_page"
    const val SWAP_CONFIRMATION_PAGE = "swap_confirmation_page"
}
