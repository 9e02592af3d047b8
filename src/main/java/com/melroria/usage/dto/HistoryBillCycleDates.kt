/*
 * Carries a serializable list of past billing cycles alongside the UsageData error and cache
 * fields; a list absent from the input decodes as empty.
 */
package com.melroria.usage.dto

import kotlinx.serialization.Serializable

@Serializable
data class HistoryBillCycleDates(
    val billCycleDatesList: List<BillCycleDates> = emptyList(),
    override val errorCode: String,
    override val errorMessage: String,
    override val isFromCache: Boolean
) : UsageData {

    /**
     * Dates stay as unparsed strings, while amount and usage are Floats.
     */
    @Serializable
    data class BillCycleDates(
        val contractAccountNumber: String,
        val invoiceNumber: String,
        val startDate: String,
        val endDate: String,
        val billDate: String,
        val noOfDays: Int,
        val amount: Float,
        val usageConsumption: Float
    )
}
