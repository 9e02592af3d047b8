package com.melroria.framework.common.ui.compose.modal

/**
 * Enum class representing the possible states of a button.
 */
enum class ButtonState {

    /**
     * The button is enabled.
     */
    ENABLED,

    /**
     * The button is disabled.
     */
    DISABLED
}
