package com.melroria.framework.usage.adapter.navigation

import com.melroria.framework.usage.adapter.contract.UsagePromoType

/**
 * Callbacks the usage screen invokes for taps and errors; every method takes no arguments except
 * onPromoClicked.
 */
interface UsageNavigationManager {

  fun onViewAdditionalSolarInsightClicked()

  fun onReliantRewindClicked()

  fun onSupportPhoneClicked()

  fun onAmbLearnMoreClicked()

  fun onViewBillDetailedSelected()

  fun onViewMoreTipsClicked()

  fun onUsageBreakDownClicked()

  fun onFeedbackClicked()

  fun showGenericError()

  /**
   * Called with the tapped promo's string type, its UsagePromoType (null when none matches) and a
   * promoSize count.
   */
  fun onPromoClicked(promoType: String, usagePromoType: UsagePromoType?, promoSize: Int)
}
