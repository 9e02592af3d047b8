/*
 * Gson fills fields by their SerializedName keys, so renaming a property keeps parsing the same
 * but changing a key string does not; callers check each field for null.
 */
package com.melroria.usage.api.models.response

import com.google.gson.annotations.SerializedName

/**
 * Past bill cycles of a contract account; every field is nullable with a null default, like the
 * other usage responses.
 */
data class HistoryBillCycleDatesResponse(
    @SerializedName("errorCode") val errorCode: String? = null,
    @SerializedName("errorMessage") val errorMessage: String? = null,
    @SerializedName("billCycleDatesList") val billCycleDatesList: List<BillCycleDates>? = null
) : UsageApiResponse {
    /**
     * One cycle; dates stay as the raw strings sent, and noOfDays, amount and usageConsumption are
     * read as given, not computed from them.
     */
    data class BillCycleDates(
        @SerializedName("contractAccountNumber") val contractAccountNumber: String? = null,
        @SerializedName("invoiceNumber") val invoiceNumber: String? = null,
        @SerializedName("startDate") val startDate: String? = null,
        @SerializedName("endDate") val endDate: String? = null,
        @SerializedName("billDate") val billDate: String? = null,
        @SerializedName("noOfDays") val noOfDays: Int? = null,
        @SerializedName("amount") val amount: Float? = null,
        @SerializedName("usageConsumption") val usageConsumption: Float? = null
    )
}
