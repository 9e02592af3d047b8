/*
 * Holds one promo's display data, links, images and expiration; imageLoader is a var, so the
 * loader can be replaced after construction.
 */
package com.melroria.framework.promos.models

data class PromoItem(
    val id: String,
    val type: PromoCtaType,
    val area: PromoArea,
    val linkTitle: String?,
    val authUrl: String?,
    val promoOrder: String?,
    val buttonText: String,
    val content: String,
    val images: List<PromoImage>,
    val imagesNew: List<PromoImage>,
    val url: String,
    val expirationdate: String,
    val analyticsTag: Any?,
    var imageLoader: PromoImageLoader
)
