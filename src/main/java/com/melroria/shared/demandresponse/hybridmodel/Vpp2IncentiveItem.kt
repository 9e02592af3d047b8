/*
 * Holds one incentive item's display data for kotlinx.serialization: optional visibility flags,
 * image, header and incentive.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

/**
 * The two flags may be absent and become null, but image must be present even when null.
 */
@Serializable
data class Vpp2IncentiveItem(
    val isVisible: String? = null,
    val isCancelledVisible: String? = null,
    val image: Image?,
    val header: PlainText,
    val incentive: ItemsIncentive
)
