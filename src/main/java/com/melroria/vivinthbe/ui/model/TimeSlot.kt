/*
 * Mutable titled slot with an optional AvailableWindow; enabled defaults to true.
 */
package com.melroria.vivinthbe.ui.model

import com.melroria.vivinthbe.data.models.availabledates.AvailableWindow

data class TimeSlot(
    var title: String,
    var window: AvailableWindow? = null,
    var enabled: Boolean = true
)
