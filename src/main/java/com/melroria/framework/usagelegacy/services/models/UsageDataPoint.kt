/*
 * Holds one usage reading, where y defaults to the usage value and actualDay may be null.
 */
package com.melroria.framework.usagelegacy.services.models

import java.time.LocalDateTime

data class UsageDataPoint(
    val actualDay: LocalDateTime? = null,
    val cost: Double = 0.0,
    val tempLow: Double = 0.0,
    val tempHigh: Double = 0.0,
    val usage: Double = 0.0,
    val x: Double = 0.0,
    val y: Double = usage
)
