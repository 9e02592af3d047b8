/*
 * Bundles two required strings and four boolean flags into one immutable value; no field is
 * nullable or has a default.
 */
package com.melroria.framework.thermostat.demandresponse.model

data class DodAemContentDataRequest(
    val companyCode: String,
    val contractAccountNumber: String,
    val isLoyaltyCustomer: Boolean,
    val isNoIncentive: Boolean,
    val isEnrolledContent: Boolean,
    val isPendingStatus: Boolean,
)
