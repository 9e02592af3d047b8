/*
 * Same shape as CommonIncentiveVpp1: a serializable list of ImageHeaderIncentive items.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

@Serializable
data class CommonIncentiveVpp2(
    val items: List<ImageHeaderIncentive>
)
