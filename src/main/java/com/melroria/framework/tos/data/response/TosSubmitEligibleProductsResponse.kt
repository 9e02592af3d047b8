/*
 * Carries an optional error code and message plus a nested TosResponseVO, each defaulting to null.
 */
package com.melroria.framework.tos.data.response

import com.google.gson.annotations.SerializedName

data class TosSubmitEligibleProductsResponse(
    @SerializedName("errorCode")
    val errorCode: String? = null,

    @SerializedName("errorMessage")
    val errorMessage: String? = null,

    @SerializedName("tosResponeVO")
    val tosResponseVO: TosResponseVO? = null
)
