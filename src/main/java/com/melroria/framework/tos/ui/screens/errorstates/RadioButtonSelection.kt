package com.melroria.framework.tos.ui.screens.errorstates

/**
 * Two-choice answer; nothing in this file reads it.
 */
private enum class RadioButtonSelection {
    Yes,
    No
}
