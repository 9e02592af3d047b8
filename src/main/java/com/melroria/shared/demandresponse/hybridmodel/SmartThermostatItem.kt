/*
 * Describes one smart thermostat product as an immutable, serializable record of identifiers, two
 * logo images, and optional nested content for messages, enrollment, confirmation, authorization,
 * errors and privacy text.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

/**
 * Only vpp2 has a default, so input may omit it and it then reads false; kotlinx.serialization
 * still requires every other property in the input, even nullable ones, unless the format sets
 * explicitNulls to false.
 */
@Serializable
data class SmartThermostatItem(
    val code: String,
    val vpp2: Boolean? = false,
    val productId: String?,
    val productName: String,
    val manufacturePartNo: String?,
    val logo: Image,
    val logoLockup: Image,
    val successMessage: HeaderText?,
    val exitModal: ExitModal?,
    val enrollmentContent: EnrollmentContent?,
    val confirmationContent: ConfirmationContent?,
    val authorization: Authorization?,
    val errors: Error?,
    val url: String?,
    val privacyStatements: PlainText?,
    val privacyStatementsVpp1: PlainText?,
)
