/*
 * Groups a nullable String with four nullable PlainText values; data-class equality and copy cover
 * all five fields.
 */
package com.melroria.framework.thermostat.demandresponse.model

import com.melroria.shared.demandresponse.hybridmodel.PlainText

data class VPP1IncentiveListItem(
    val plaintext: String?,
    val vpp2SignupIncentive: PlainText?,
    val vpp2LoyaltySignupIncentive: PlainText?,
    val vpp1SignupIncentive: PlainText?,
    val vpp1LoyaltySignupIncentive: PlainText?
)
