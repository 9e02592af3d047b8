/*
 * Two independent flags, one per promo, telling whether it is shown.
 */
package com.melroria.framework.account.models.myplan

data class PromoState(
    val isSwapPromoShown: Boolean,
    val isVivintPromoShown: Boolean,
)
