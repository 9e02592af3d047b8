/*
 * Holds one thermostat product's record for the demand-response screens. Its identifying strings
 * and the logo lockup image are required, while every content block (messages, modal, enrollment,
 * confirmation, authorization, errors) may be null, so callers must null-check each block before
 * use.
 */
package com.melroria.framework.thermostat.demandresponse.model

import com.melroria.shared.demandresponse.hybridmodel.Authorization
import com.melroria.shared.demandresponse.hybridmodel.ConfirmationContent
import com.melroria.shared.demandresponse.hybridmodel.EnrollmentContent
import com.melroria.shared.demandresponse.hybridmodel.Error
import com.melroria.shared.demandresponse.hybridmodel.ExitModal
import com.melroria.shared.demandresponse.hybridmodel.HeaderText
import com.melroria.shared.demandresponse.hybridmodel.Image

/**
 * logo is typed Any?, so unlike logoLockup it accepts a value of any type or null.
 */
data class SmartThermostatItem(
    val code: String,
    val productId: String,
    val productName: String,
    val manufacturePartNo: String,
    val logo: Any?,
    val logoLockup: Image,
    val successMessage: HeaderText?,
    val exitModal: ExitModal?,
    val enrollmentContent: EnrollmentContent?,
    val confirmationContent: ConfirmationContent?,
    val authorization: Authorization?,
    val errors: Error?
)
