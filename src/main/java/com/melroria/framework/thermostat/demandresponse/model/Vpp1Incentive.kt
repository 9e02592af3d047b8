/*
 * Holds incentive texts for signup and loyalty variants, each of which may be null, plus a raw
 * plaintext String.
 */
package com.melroria.framework.thermostat.demandresponse.model

import com.melroria.shared.demandresponse.hybridmodel.PlainText

/**
 * Shares its simple name with the shared hybridmodel Vpp1Incentive, which Vpp1 and Vpp2 name in
 * full.
 */
data class Vpp1Incentive(
    val vpp2IncentiveWithSignupIncentive: PlainText?,
    val vpp2LoyaltyIncentiveWithSignupIncentive: PlainText?,
    val vpp2IncentiveWithoutSignupIncentive: PlainText?,
    val vpp2LoyaltyIncentiveWithoutSignupIncentive: PlainText?,
    val vpp1SignupIncentive: PlainText?,
    val vpp1LoyaltySignupIncentive: PlainText?,
    val plaintext: String?,
)
