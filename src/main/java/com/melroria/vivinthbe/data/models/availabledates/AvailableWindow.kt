/*
 * Holds one window as start and end strings plus parsedWindowStart.
 */
package com.melroria.vivinthbe.data.models.availabledates

data class AvailableWindow(
    val windowStart: String,
    val windowEnd: String,
    val parsedWindowStart: String,
)
