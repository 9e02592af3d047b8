package com.melroria.framework.common.ui.compose.widgets

/**
 * AppButton picks its component and colours by this type.
 */
enum class ButtonType {
    PRIMARY,
    SECONDARY,
    OUTLINED,
    TEXT
}
