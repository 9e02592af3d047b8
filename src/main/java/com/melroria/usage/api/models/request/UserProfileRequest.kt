/*
 * Holds the company code and brand name for a profile call; both fields, through toString, set its
 * daily hash.
 */
package com.melroria.usage.api.models.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class UserProfileRequest(

    @SerializedName("CompanyCode")
    val companyCode: String,

    @SerializedName("BrandName")
    val brandName: String

) : UsageApiRequest
