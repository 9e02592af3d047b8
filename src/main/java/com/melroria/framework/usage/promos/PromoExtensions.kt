/*
 * Keeps the shared usage promos whose promo type name maps to true in the receiver flag map,
 * preserving list order.
 */
package com.melroria.framework.usage.promos

import androidx.compose.runtime.Composable
import com.melroria.uicomponents.models.PromoCardData
import com.melroria.uicomponents.promos.PromosCollection

@Composable
fun Map<String, Boolean>.getEligiblePromos(): List<PromoCardData> {
    val eligiblePromos = PromosCollection.usagePromoList.filter {
        // A missing key or a false value excludes the promo.
        this[it.promoType.name] == true
    }
    return eligiblePromos
}
