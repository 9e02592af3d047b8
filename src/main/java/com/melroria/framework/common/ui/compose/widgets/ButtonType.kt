package com.melroria.framework.common.ui.compose.widgets

/**
 * The shown code never reads these values.
 */
enum class ButtonType {
    PRIMARY,
    SECONDARY,
    OUTLINED,
    TEXT
}
