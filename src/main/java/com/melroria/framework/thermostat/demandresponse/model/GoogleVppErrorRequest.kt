/*
 * Holds the account, contract, enrollment and thermostat identifiers sent with an error report,
 * along with the error's type and description.
 */
package com.melroria.framework.thermostat.demandresponse.model

/**
 * All fourteen fields are required non-null strings with no defaults.
 */
data class GoogleVppErrorRequest(
    val brandName: String,
    val businessPartnerNumber: String,
    val companyCode: String,
    val contractAccountNumber: String,
    val contractId: String,
    val enrollOrigination: String,
    val enrollmentChannel: String,
    val enrollmentType: String,
    val errorDescription: String,
    val errorType: String,
    val esiId: String,
    val externalId: String,
    val renewHomeId: String,
    val thermostatType: String,
)
