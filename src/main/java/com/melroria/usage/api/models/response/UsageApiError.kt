/*
 * Usage API error body; JSON keys errorCode and errorMessage map onto code and message, each field
 * defaulting to null.
 */
package com.melroria.usage.api.models.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class UsageApiError(
    @SerializedName("timestamp")
    val timestamp: Long? = null,
    @SerializedName("errorCode")
    val code: String? = null,
    @SerializedName("errorMessage")
    val message: String? = null,
    @SerializedName("path")
    val path: String? = null
) : UsageApiResponse {

    /**
     * True when code and message are both null or blank; timestamp and path are not checked.
     */
    internal val isEmpty: Boolean
        get() {
            return code.isNullOrBlank() && message.isNullOrBlank()
        }
}
