/*
 * Immutable data class bundling an incentive, its item list, an FAQ topic and a disclosure.
 */
package com.melroria.framework.thermostat.demandresponse.model

import com.melroria.shared.demandresponse.hybridmodel.Vpp1IncentiveItem

/**
 * The incentive is fully qualified so it uses the shared hybridmodel type, not this package's own
 * Vpp1Incentive.
 */
data class Vpp1(
    val incentive: com.melroria.shared.demandresponse.hybridmodel.Vpp1Incentive,
    val items: List<Vpp1IncentiveItem>,
    val faqTopic: SharedFaqTopicVpp1,
    val importantDisclosure: ImportantDisclosure,
)
