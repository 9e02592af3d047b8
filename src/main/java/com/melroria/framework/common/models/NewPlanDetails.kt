/*
 * Serializable plan details; every field defaults to an empty string, so missing keys still
 * decode.
 */
package com.melroria.framework.common.models

import kotlinx.serialization.Serializable

@Serializable
data class NewPlanDetails(
    val currentPlanEndDate: String = "",
    val newPlanTerm: String = "",
    val newPlanPrice: String = "",
    val newPlanName: String = "",
)
