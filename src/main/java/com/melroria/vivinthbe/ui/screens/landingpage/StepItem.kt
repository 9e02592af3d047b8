/*
 * Holds one step's title text together with an Int named iconRes.
 */
package com.melroria.vivinthbe.ui.screens.landingpage

data class StepItem(
    val title: String,
    val iconRes: Int
)
