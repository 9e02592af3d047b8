/*
 * Holds an optional plain string and five optional PlainText incentive values as one serializable
 * record.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

/**
 * The kotlinx.serialization plugin generates this class's serializer, so PlainText must be
 * serializable too.
 */
@Serializable
data class VPP1IncentiveListItem(
    val plaintext: String?,
    val vpp2SignupIncentive: PlainText?,
    val vpp2LoyaltySignupIncentive: PlainText?,
    val vpp1SignupIncentive: PlainText?,
    val vpp1LoyaltySignupIncentive: PlainText?,
    val vpp1CancelledIncentive: PlainText?
)
