/*
 * Holds the two date label strings shown for the current and previous legend entries.
 */
package com.melroria.framework.usage.domain.model

data class CurrentPreviousLegendLabelInfo(
    val currentDateLabel: String,
    val previousDateLabel: String
)
