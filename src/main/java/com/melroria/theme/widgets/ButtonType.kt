/*
 * Names the four button variants: primary, secondary, outlined and text.
 */
package com.melroria.theme.widgets

enum class ButtonType {
    PRIMARY, SECONDARY, OUTLINED, TEXT
}
