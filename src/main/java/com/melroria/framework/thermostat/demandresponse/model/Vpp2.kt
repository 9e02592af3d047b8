/*
 * Data class with the same four fields and types as Vpp1.
 */
package com.melroria.framework.thermostat.demandresponse.model

import com.melroria.shared.demandresponse.hybridmodel.Vpp1IncentiveItem

/**
 * The fully qualified incentive type keeps it from resolving to this package's Vpp1Incentive.
 */
data class Vpp2(
    val incentive: com.melroria.shared.demandresponse.hybridmodel.Vpp1Incentive,
    val items: List<Vpp1IncentiveItem>,
    val faqTopic: SharedFaqTopicVpp1,
    val importantDisclosure: ImportantDisclosure,
)
