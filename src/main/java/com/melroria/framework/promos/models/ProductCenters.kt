/*
 * Titled promo group; code may be null, promos default empty.
 */
package com.melroria.framework.promos.models

data class ProductCenters(
    val typename: String,
    val code: String?,
    val title: String,
    val subTitle: String,
    var promos: List<Promos> = emptyList()
)
