/*
 * A section with an optional heading and its product centers, which default to empty.
 */
package com.melroria.framework.promos.models

import androidx.annotation.Keep

@Keep
data class Items(
    val heading: String? = null,
    val productCenters: ArrayList<ProductCenters> = arrayListOf()
)
