/*
 * Serializable model combining an incentive, its list of items, an FAQ topic and a disclosure.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

@Serializable
data class Vpp1(
    val incentive: Vpp1Incentive,
    val items: List<Vpp1IncentiveItem>,
    val faqTopic: SharedFaqTopicVpp1,
    val importantDisclosure: ImportantDisclosure,
)
