package com.melroria.framework.tos.data.response

import com.google.gson.annotations.SerializedName

/**
 * Deserialized response of the product validation call.
 */
data class ProductResponse(
    @SerializedName("messageType") val messageType: String? = null,
    @SerializedName("messageText") val messageText: String? = null,
)
