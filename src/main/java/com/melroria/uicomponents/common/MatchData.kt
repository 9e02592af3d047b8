package com.melroria.uicomponents.common

/**
 * One marker found in ClickableLinkText's text: its range in the raw text, the text shown for it,
 * the value reported on a tap, and its kind ("LINK" or "PHONE").
 */
data class MatchData(
    val start: Int,
    val end: Int,
    val displayText: String,
    val value: String,
    val type: String,
)
