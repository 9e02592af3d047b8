package com.melroria.usage.api.models.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Generic error response from API.
 */
@Serializable
data class CommonError(
    @SerializedName("message")
    val message: String? = null
) : UsageApiResponse
