/*
 * Lets the swap flow ask its host to finish a swap, open promo, rewards or PDF screens, or go back
 * to the dashboard.
 */
package com.melroria.swap.adapter.navigation

import com.melroria.framework.common.ui.base.BaseActivity

interface SwapNavigationManager {
    fun onSwapCompleted(planName: String?)
    fun showVivintPromoScreen(activity: BaseActivity)
    fun showLoyaltyScreen(activity: BaseActivity)
    fun loadRewardsTermsAndConditions(activity: BaseActivity)
    fun showPdf(activity: BaseActivity, pdfUrl: String, title: String)
    fun goBackToDashboard()
}
