/*
 * A typed JSON node holding child content nodes, which default to empty.
 */
package com.melroria.framework.promos.models

import androidx.annotation.Keep

@Keep
data class Json(
    val nodeType: String? = null,

    val content: ArrayList<JsonContent> = arrayListOf()
)
