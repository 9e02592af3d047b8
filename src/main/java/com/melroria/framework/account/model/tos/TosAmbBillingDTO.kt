/*
 * Groups identifiers for a billing request; every field is nullable but has no default, so each
 * must be passed.
 */
package com.melroria.framework.account.model.tos

data class TosAmbBillingDTO(
    val bpId: String?,
    val contractId: String?,
    val contractAccountId: String?,
    val campaignCode: String?,
    val offerCellTrackCode: String?,
    val offerCode: String?,
    val esiId: String?,
    val companyCode: String?,
)
