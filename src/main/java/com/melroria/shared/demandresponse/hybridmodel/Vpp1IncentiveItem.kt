/*
 * Serializable model of one incentive entry.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

/**
 * Both visibility flags default to null and may be omitted when decoding, while image, header and
 * incentive are required.
 */
@Serializable
data class Vpp1IncentiveItem(
    val isVisible: String? = null,
    val isCancelledVisible: String? = null,
    val image: Image,
    val header: PlainText,
    val incentive: VPP1IncentiveListItem,
)
