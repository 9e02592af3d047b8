/*
 * Holds what a promo card shows: an image id, tags, texts and the promo type.
 */
package com.melroria.uicomponents.models

import com.melroria.uicomponents.enums.PromoType

data class PromoCardData(
    val image: Int,
    val tags: List<PromoTag>,
    val title: String,
    val description: String,
    val lintText: String,
    val promoType: PromoType
)
