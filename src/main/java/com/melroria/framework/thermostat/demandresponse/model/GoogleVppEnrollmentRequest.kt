/*
 * Holds one enrollment submission as a set of values, all text except the whole-number sign-up
 * incentive amount.
 */
package com.melroria.framework.thermostat.demandresponse.model

/**
 * Every field is non-null with no default, so callers must supply each one; no format is checked
 * here.
 */
data class GoogleVppEnrollmentRequest(
    val authCaptureId: String,
    val brandName: String,
    val businessPartnerNumber: String,
    val companyCode: String,
    val contractAccountNumber: String,
    val contractId: String,
    val enrollOrigination: String,
    val enrollmentChannel: String,
    val enrollmentStatus: String,
    val enrollmentType: String,
    val esiId: String,
    val externalId: String,
    val renewHomeId: String,
    val requestDate: String,
    val rhState: String,
    val signUpIncentiveAmount: Int,
    val thermostatType: String
)
