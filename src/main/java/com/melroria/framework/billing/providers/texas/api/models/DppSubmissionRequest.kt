/*
 * Bundles what a plan submission needs: partner, account, contract, company and brand identifiers
 * plus the instalment list, all required.
 */
package com.melroria.framework.billing.providers.texas.api.models

import com.melroria.framework.billing.providers.texas.services.models.DppInstPlanDetailsList

data class DppSubmissionRequest(
    val businessPartnerNumber: String,
    val contractAccountNumber: String,
    val dppAmountList: List<DppInstPlanDetailsList>,
    val contract: String,
    val companyCode: String,
    val brandName: String
)
