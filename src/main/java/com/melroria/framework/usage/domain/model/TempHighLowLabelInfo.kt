/*
 * Pairs high and low temperature labels, both held as strings.
 */
package com.melroria.framework.usage.domain.model

data class TempHighLowLabelInfo(
    val tempHigh: String,
    val tempLow: String
)
