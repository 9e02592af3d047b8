/*
 * Resolves a fixed set of colors once, at construction, into int fields, and getColor maps each
 * Colors constant to one of them. Most come from color resources through ContextCompat;
 * colorPrimary and colorSecondary come from theme attributes through MaterialColors. Later theme
 * or configuration changes are not reflected until a new instance is built.
 */
package com.melroria.framework.common.helpers

import android.content.Context
import androidx.core.content.ContextCompat
import com.google.android.material.color.MaterialColors
import com.melroria.framework.common.R

class ThemeHelper(context: Context, errorMessageComponentName: String) {
    val black = ContextCompat.getColor(context, R.color.black)
    val translucentDarkGray = ContextCompat.getColor(context, R.color.translucentDarkGray)
    val darkGray = ContextCompat.getColor(context, R.color.darkGray)
    val closeButtonGray = ContextCompat.getColor(context, R.color.closeButtonGray)
    val mediumDarkGray = ContextCompat.getColor(context, R.color.mediumDarkGray)
    val mediumGray = ContextCompat.getColor(context, R.color.mediumGray)
    val lightGray = ContextCompat.getColor(context, R.color.lightGray)
    val white = ContextCompat.getColor(context, R.color.gray1)
    /**
     * MaterialColors.getColor throws IllegalArgumentException, naming errorMessageComponentName in
     * the message, when the theme lacks the attribute, so construction fails for such a context.
     */
    val colorPrimary = MaterialColors.getColor(context, R.attr.colorPrimary, errorMessageComponentName)
    val colorSecondary = MaterialColors.getColor(context, R.attr.colorSecondary, errorMessageComponentName)
    val colorHighlight = ContextCompat.getColor(context, R.color.colorHighlight)
    val red = ContextCompat.getColor(context, R.color.interfaceUi)
    val yellow = ContextCompat.getColor(context, R.color.gold6)
    val green = ContextCompat.getColor(context, R.color.greenUi)
    /**
     * gray6 and gray10 have no Colors constant and are reachable only through these fields.
     */
    val gray6 = ContextCompat.getColor(context, R.color.gray6)
    val gray10 = ContextCompat.getColor(context, R.color.gray10)
    val blue = ContextCompat.getColor(context, R.color.blue5)
    val cyan = ContextCompat.getColor(context, R.color.cyanUi)

    /**
     * There are 16 constants, each backed by one field above.
     */
    enum class Colors {
        BLACK,
        TRANSLUCENT_DARK_GRAY,
        DARK_GRAY,
        CLOSE_BUTTON_GRAY,
        MEDIUM_DARK_GRAY,
        MEDIUM_GRAY,
        LIGHT_GRAY,
        WHITE,
        COLOR_PRIMARY,
        COLOR_SECONDARY,
        COLOR_HIGHLIGHT,
        RED,
        YELLOW,
        GREEN,
        BLUE,
        CYAN
    }

    /**
     * The when is exhaustive without an else branch, so adding a Colors constant fails to compile
     * until it gets a branch here.
     */
    fun getColor(color: Colors): Int =
        when (color) {
            Colors.BLACK -> black
            Colors.TRANSLUCENT_DARK_GRAY -> translucentDarkGray
            Colors.DARK_GRAY -> darkGray
            Colors.CLOSE_BUTTON_GRAY -> closeButtonGray
            Colors.MEDIUM_DARK_GRAY -> mediumDarkGray
            Colors.MEDIUM_GRAY -> mediumGray
            Colors.LIGHT_GRAY -> lightGray
            Colors.WHITE -> white
            Colors.COLOR_PRIMARY -> colorPrimary
            Colors.COLOR_SECONDARY -> colorSecondary
            Colors.COLOR_HIGHLIGHT -> colorHighlight
            Colors.RED -> red
            Colors.YELLOW -> yellow
            Colors.GREEN -> green
            Colors.BLUE -> blue
            Colors.CYAN -> cyan
        }
}
