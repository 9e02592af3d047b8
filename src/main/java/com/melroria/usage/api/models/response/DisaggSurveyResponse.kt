/*
 * Holds a survey call's reply: error code, error message and a status flag, all optional.
 */
package com.melroria.usage.api.models.response

import com.google.gson.annotations.SerializedName

/**
 * Gson maps each field by its SerializedName key, and a key absent from the JSON stays null.
 */
data class DisaggSurveyResponse(
    @SerializedName("errorCode")
    val errorCode: String? = null,

    @SerializedName("errorMessage")
    val errorMessage: String? = null,

    @SerializedName("status")
    val status: Boolean? = null
) : UsageApiResponse
