/*
 * Describes an image by its URL, an untyped description and a density.
 */
package com.melroria.framework.promos.models

import androidx.annotation.Keep

@Keep
data class Image(
    val url: Url,
    val description: Any?,
    val density: String
)
