/*
 * Groups the labels, logos, incentive and item content of an introduction section into one
 * immutable value with no logic of its own, so equality, copy and destructuring come from the data
 * class.
 */
package com.melroria.framework.thermostat.demandresponse.model

import com.melroria.shared.demandresponse.hybridmodel.AppLogo
import com.melroria.shared.demandresponse.hybridmodel.CommonIncentive
import com.melroria.shared.demandresponse.hybridmodel.Items
import com.melroria.shared.demandresponse.hybridmodel.PlainText
import com.melroria.shared.demandresponse.hybridmodel.ViewEligibleThermostats

/**
 * Only items is non-nullable, so every caller must pass a list there, possibly empty, while any
 * label, logo list or itemsDiy may be null.
 */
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
    val viewEligibleThermostats: ViewEligibleThermostats?,
)
