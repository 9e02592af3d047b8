/*
 * Groups five required, non-null string identifiers for a solar buy-back plan.
 */
package com.melroria.framework.solar.api.models

data class SolarBuyBackPlanModel(
    var contractAccountNumber: String,
    var contractId: String,
    var esid: String,
    var bpNumber: String,
    var companyCode: String
)
