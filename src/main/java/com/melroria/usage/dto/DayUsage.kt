/*
 * Serializable record of one day's usage, cost, and low and high temperatures.
 */
package com.melroria.usage.dto

import kotlinx.serialization.Serializable

@Serializable
data class DayUsage(val tempLow: Float, val tempHigh: Float, val day:String,
                    val actualDay: String, val usage:Float, val cost:Float)
