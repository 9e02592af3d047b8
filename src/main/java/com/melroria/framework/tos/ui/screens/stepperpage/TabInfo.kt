/*
 * Immutable value pairing a tab index with an eligibility flag and title.
 */
package com.melroria.framework.tos.ui.screens.stepperpage

internal data class TabInfo(
    val index: Int,
    val isEligible: Boolean,
    val title: String
)
