package com.melroria.framework.common.models

import kotlinx.serialization.Serializable

/**
 * The plan the customer is on, as the swap offers call returns it next to the offers.
 */
@Serializable
data class CurrentPlan(
    val offerCode: String = "",
    val planName: String = "",
    val contractTerm: String = "",
    val planEndDate: String = ""
)
