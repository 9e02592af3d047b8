/*
 * Holds enrollment content as a kotlinx-serializable data class in which every property is
 * nullable, so any section may be absent.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

/**
 * ReviewDetails serves the review section and both signup variants, and LinkingInstructions serves
 * both linking variants.
 */
@Serializable
data class EnrollmentContent(
    val linkingInstructions: LinkingInstructions?,
    val linkingInstructionsVpp1: LinkingInstructions?,
    val successMessage: SuccessMessage?,
    val reviewDetails: ReviewDetails?,
    val signupDetails: ReviewDetails?,
    val signupDetailsVpp1: ReviewDetails?,
    val exitModal: ExitModal?,
    val privacyStatements: PlainText?,
    val url: String?
)
