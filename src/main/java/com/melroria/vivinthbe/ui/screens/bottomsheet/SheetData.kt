package com.melroria.vivinthbe.ui.screens.bottomsheet

/**
 * Every field is nullable, so readers must handle any being absent.
 */
data class SheetData(
    val header: String?,
    val title: String?,

    val imageRes: Int?,
    val items: List<Pair>?
)
