/*
 * Holds optional serializable incentive texts, four as PlainText and one as a raw string.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so decoding succeeds when any of its keys is absent.
 */
@Serializable
data class ItemsIncentive(
    val vpp2SignupIncentiveWithSignupIncentive: PlainText? = null,
    val vpp2LoyaltySignupIncentiveWithSignupIncentive : PlainText? = null,
    val vpp2SignupIncentiveWithoutSignupIncentive : PlainText? = null,
    val vpp2LoyaltySignupIncentiveWithoutSignupIncentive : PlainText? = null,
    val plaintext: String? = null
)
