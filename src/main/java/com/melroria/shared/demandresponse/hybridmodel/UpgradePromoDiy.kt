/*
 * Holds the serializable content of an upgrade promotion, meaning two incentive labels, a header,
 * body text, an image and button text, any of which may be null.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

/**
 * No property has a default, so under default Json settings decoding requires every key to be
 * present, even when its value is null.
 */
@Serializable
data class UpgradePromoDiy(val incentiveLabel: PlainText?,
                           val incentiveLoyaltyLabel: PlainText?,
                           val header: PlainText?,
                           val text: PlainText?,
                           val image: Image?,
                           val button: PlainText?)
