/*
 * Groups three required plain-text incentive messages: one for the program, and the vpp2 and vpp1
 * signup incentives.
 */
package com.melroria.framework.thermostat.demandresponse.model

import com.melroria.shared.demandresponse.hybridmodel.PlainText

data class SubmissionIncentive(
    val programIncentive: PlainText,
    val vpp2SignupIncentive: PlainText,
    val vpp1SignupIncentive: PlainText
)
