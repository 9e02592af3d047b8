/*
 * Groups nullable PlainText values for the vpp1 and vpp2 incentive variants (with or without
 * signup, loyalty, cancelled) and a nullable plaintext string.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

/**
 * The properties are nullable but have no defaults, so under default Json settings each key must
 * still be present when decoding, even if its value is null.
 */
@Serializable
data class Vpp1Incentive(
    val vpp2IncentiveWithSignupIncentive: PlainText?,
    val vpp2LoyaltyIncentiveWithSignupIncentive: PlainText?,
    val vpp2IncentiveWithoutSignupIncentive: PlainText?,
    val vpp2LoyaltyIncentiveWithoutSignupIncentive: PlainText?,
    val vpp1SignupIncentive: PlainText?,
    val vpp1LoyaltySignupIncentive: PlainText?,
    val vpp1CancelledIncentive: PlainText?,
    val vpp2CancelledIncentive: PlainText?,
    val plaintext: String?,
)
