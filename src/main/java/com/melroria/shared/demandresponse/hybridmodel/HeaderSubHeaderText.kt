package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

/**
 * One compatible thermostat in the pop-up: its header, the sub-header shown by default and the
 * variants shown for the VPP2 sign-up incentive, VPP1 and cancelled enrolments.
 */
@Serializable
data class HeaderSubHeaderText(
    val header: PlainText,
    val subHeader: PlainText,
    val subHeaderVpp2SignupIncentiveEnabled: PlainText?,
    val subHeaderVpp1: PlainText?,
    val subHeaderCancelled: PlainText?,
    val text: PlainText,
)
