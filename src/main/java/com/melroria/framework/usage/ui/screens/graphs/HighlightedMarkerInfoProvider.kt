/*
 * Declares one lookup that implementers answer with the HighlightedMarkerData for a given index
 * and UsageMarkerType.
 */
package com.melroria.framework.usage.ui.screens.graphs

import com.melroria.framework.usage.enums.UsageMarkerType

interface HighlightedMarkerInfoProvider {
    fun getHighlightedMarkerData(
        index: Int,
        usageMarkerType: UsageMarkerType
    ): HighlightedMarkerData
}
