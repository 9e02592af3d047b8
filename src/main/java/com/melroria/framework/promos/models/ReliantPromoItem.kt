/*
 * Holds one raw promo entry whose fields default to null or empty lists, and decides expiry
 * against a time the caller supplies.
 */
package com.melroria.framework.promos.models

import com.melroria.framework.common.helpers.DateHelper
import java.time.LocalDateTime

data class ReliantPromoItem(
    val id: String? = null,
    val area: String? = null,
    val type: String? = null,
    val promoOrder: String? = null,
    val buttonText: String? = null,
    val content: String? = null,
    val images: List<ReliantPromoImage> = emptyList(),
    val imagesNew: List<ReliantPromoImage> = emptyList(),
    val url: String? = null,
    val expirationDate: String? = null,
    val analyticsTag: String? = null,
    val linkTitle: String? = null,
    val authUrl: String? = null
) {
    /**
     * Takes now from the caller instead of reading the clock, so the result is repeatable for a
     * given time.
     */
    fun isPromoExpired(now: LocalDateTime) : Boolean {
        // When the helper returns null, the promo counts as not expired.
        val exAsDate = DateHelper.formattedStringToLocalDateTime(expirationDate) ?: return false
        // Strictly before: an expiry equal to now is not yet expired.
        return exAsDate.isBefore(now)
    }
}
