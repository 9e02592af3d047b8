/*
 * Serializable model grouping an incentive, its item list, an FAQ topic and a disclosure, none of
 * which has a default.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

@Serializable
data class Vpp2(
    val incentive: Vpp1Incentive,
    val items: List<Vpp2IncentiveItem>,
    val faqTopic: SharedFaqTopicVpp1,
    val importantDisclosure: ImportantDisclosure
)
