package com.melroria.framework.common.thistle.spans

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.melroria.framework.common.helpers.ThemeHelper

/**
 * Makes the spans of a [TextView] accept click events with styling capabilities.
 *
 * @param isLinkUnderlined to set underlined style for the link or not.
 * @param color the text color of the link.
 */
abstract class LinkableSpan(
    private val context: Context,
    private var isLinkUnderlined: Boolean = false,
    private val color: Int = ThemeHelper(context, "LinkableSpan").blue
) : ClickableSpan() {

    abstract override fun onClick(widget: View)

    /**
     * Called whenever the text is drawn; it overrides the platform's default link underline and
     * color.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = isLinkUnderlined
        ds.color = color
    }
}
