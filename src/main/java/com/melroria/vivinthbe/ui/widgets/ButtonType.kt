package com.melroria.vivinthbe.ui.widgets

/**
 * Button variants for consistent styling across the app.
 */
enum class ButtonType {
    /**
     * Each variant here pairs with the colour getter of the same name in AppButtonDefaults.
     */
    PRIMARY,
    SECONDARY,
    OUTLINED,
    TEXT
}
