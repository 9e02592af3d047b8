/*
 * Holds one promotion's display data, with most text fields required rather than defaulted.
 */
package com.melroria.framework.promos.models

/**
 * type, imageLoader and productCenters are var, so they can be reassigned after construction,
 * which also changes equals and hashCode.
 */
data class Promos(
    val path: String,
    val code: String,
    val id: String,
    val catalog: String?,
    val heading: String,
    var type: Any?,
    val area: String,
    val promoOrder: String?,
    val buttonText: String?,
    val linkTitle: String?,
    val authUrl: String?,
    val url: String,
    val content: Content,
    val images: List<Image>,
    val expirationdate: String,
    val analyticsTag: Any?,
    var imageLoader: PromoImageLoader,
    var productCenters: ProductCenters,
)
