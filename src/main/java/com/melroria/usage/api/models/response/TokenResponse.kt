/*
 * Gson-mapped response carrying one optional token string, null when absent.
 */
package com.melroria.usage.api.models.response

import com.google.gson.annotations.SerializedName

data class TokenResponse(
    @SerializedName("token")
    val token: String? = null
) : UsageApiResponse
