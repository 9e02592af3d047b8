/*
 * Image reference; url defaults empty, description optional, density required.
 */
package com.melroria.framework.promos.models

data class PromoImage(
    val url: String = "",
    val description: String?,
    val density: PromoImageDensity
)
