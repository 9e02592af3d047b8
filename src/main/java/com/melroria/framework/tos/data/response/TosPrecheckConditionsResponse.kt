/*
 * Holds a precheck result: eligibility and two account-type flags as Booleans, plus amount, date
 * and error text as Strings.
 */
package com.melroria.framework.tos.data.response

/**
 * No field has a default or allows null, so every value must be supplied at construction.
 */
data class TosPrecheckConditionsResponse(
    val eligible: Boolean,
    val pastDueAmount: String,
    val existingMVODate: String,
    val securityAccountType: Boolean,
    val protectionPlanAccountType: Boolean,
    val errorCode: String,
    val errorMessage: String,
)
