/*
 * Serializable holder for the vpp1 and vpp2 incentive objects; both have no default, so decoding
 * requires both.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

@Serializable
data class CommonIncentiveDetails(
    val vpp1: CommonIncentiveVpp1,
    val vpp2: CommonIncentiveVpp2,
)
