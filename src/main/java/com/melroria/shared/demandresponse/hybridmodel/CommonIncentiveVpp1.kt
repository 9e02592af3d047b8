/*
 * Serializable wrapper that holds a list of ImageHeaderIncentive items for kotlinx decoding.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

@Serializable
data class CommonIncentiveVpp1(
    val items: List<ImageHeaderIncentive>
)
