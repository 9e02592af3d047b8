/*
 * Carries a promotions lookup result: promos, optional error fields and eligibility flags.
 */
package com.melroria.framework.promos.models

data class ReliantPromosResponse (
    val promos: List<ReliantPromoItem> = emptyList(),
    val errorCode: String? = null,
    val errorMessage: String? = null,
    val isVivintCustomer: Boolean = false,
    val nflPromos: NflPromos,
    val isBatteryPerksProgramEligibile: Boolean = false,
    val isRewindPromoEligibile: Boolean = false
    ) {
    /**
     * nflPromos has no default, so callers must pass one, and NflPromos() with every default is
     * valid.
     */
    data class NflPromos (
        val isCowboysPromoFlag: Boolean = false,
        val isTexansPromoFlag: Boolean = false,
        val promoEndDate: String? = null,
        val promoStartDate: String? = null,
    )
}
