/*
 * Flags whether estimated usage data is available and carries the last available date as text;
 * both fields have defaults.
 */
package com.melroria.framework.usage.domain.model

data class EstimatedUsageDataInfo(
    val isEstimatedUsageDataAvailable: Boolean = false,
    val lastDataAvailableDate: String = ""
)
