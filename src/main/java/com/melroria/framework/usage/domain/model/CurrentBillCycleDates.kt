package com.melroria.framework.usage.domain.model

/**
 * Start and end of the account's ongoing bill cycle, in the form the bill-cycle history uses, so
 * they can be matched against its entries.
 */
data class CurrentBillCycleDates(
    val startDate: String,
    val endDate: String
)
