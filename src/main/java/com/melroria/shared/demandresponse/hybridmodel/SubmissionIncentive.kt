/*
 * Serializable group of three PlainText incentive values: program, vpp2 signup and vpp1 signup.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

@Serializable
data class SubmissionIncentive(
    val programIncentive: PlainText,
    val vpp2SignupIncentive: PlainText,
    val vpp1SignupIncentive: PlainText,
)
