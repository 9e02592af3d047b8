package com.melroria.framework.usage.ui.screens.graphs

/**
 * Three marker lines, each holding its text and a flag.
 */
data class HighlightedMarkerData(
    val line1: Pair<String, Boolean>,
    val line2: Pair<String, Boolean>,
    val line3: Pair<String, Boolean>,
)
