/*
 * Data holder pairing a label and url with a screen Rect.
 */
package com.melroria.framework.common.helpers

import android.graphics.Rect

data class ClickableItem(
    val label: String,
    val url: String,
    val rect: Rect
)
