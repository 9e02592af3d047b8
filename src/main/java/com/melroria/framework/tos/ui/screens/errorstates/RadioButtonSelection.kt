package com.melroria.framework.tos.ui.screens.errorstates

/**
 * Two-choice answer of the invalid-address page.
 */
internal enum class RadioButtonSelection {
    Yes,
    No
}
