/*
 * Wraps an optional ProductResponse that Gson reads from the JSON key productResponse, left null
 * when absent.
 */
package com.melroria.framework.tos.data.response

import com.google.gson.annotations.SerializedName

data class TosResponseVO(
    @SerializedName("productResponse")
    val productResponse: ProductResponse? = null
)
