/*
 * A leaf JSON node with a type, a text value and an optional format.
 */
package com.melroria.framework.promos.models

import androidx.annotation.Keep

@Keep
data class JsonContent(
    val nodeType: String,
    val value: String,
    val format: Format?
)
