/*
 * Describes one promo image; every field is nullable and defaults to null, so partial data still
 * constructs.
 */
package com.melroria.framework.promos.models

data class ReliantPromoImage(
    val url: String? = null,
    val description: String? = null,
    val density: String? = null,
)
