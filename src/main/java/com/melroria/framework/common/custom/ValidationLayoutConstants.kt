/*
 * Shared constants for the validation layout: padding in dp, saved-state bundle keys, and default
 * text input type.
 */
package com.melroria.framework.common.custom

import android.text.InputType

object ValidationLayoutConstants {
    const val PADDING_DP = 3
    const val STATE_BUNDLE_KEY = "state"
    const val INPUT_BUNDLE_KEY = "input"
    const val DEFAULT_TEXT_INPUT_TYPE =
        InputType.TYPE_CLASS_TEXT
}
