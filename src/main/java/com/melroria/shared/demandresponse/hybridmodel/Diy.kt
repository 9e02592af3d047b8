/*
 * Serializable model pairing a required FAQ topic with nullable incentive items and disclosure.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

@Serializable
data class Diy(
    val items: List<Vpp2IncentiveItem>?,
    val faqTopic: FaqTopic,
    val importantDisclosure: ImportantDisclosure?,
)
