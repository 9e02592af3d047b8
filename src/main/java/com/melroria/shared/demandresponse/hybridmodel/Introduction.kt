/*
 * Serializable model of introduction content, grouping labels, headers and texts with pending,
 * enrolled, loyalty and DIY variants alongside logos, incentive data and item lists.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

/**
 * Only items is non-nullable, so decoding fails unless input supplies a list for it, though it may
 * be empty.
 */
@Serializable
data class Introduction(
    val enrolledLabel: PlainText?,
    val pendingLabel: PlainText?,
    val applogo: List<AppLogo>?,
    val incentiveLabel: PlainText?,
    val incentiveLoyaltyLabel: PlainText?,
    val header: PlainText?,
    val headerLoyalty: PlainText?,
    val headerDiy: PlainText?,
    val textPending: PlainText?,
    val textEnrolled: PlainText?,
    val textDiy: PlainText?,
    val text: PlainText?,
    val subtext: PlainText?,
    val commonIncentive: CommonIncentive?,
    val eligibleThermostat: PlainText?,
    val items: List<Items>,
    val itemsDiy: List<Items>?,
    val viewEligibleThermostats: ViewEligibleThermostats?
)
