/*
 * Clickable link span that opens its URL in a Chrome tab or in an in-app web view activity, as
 * chosen by openType, which defaults to CHROME. Underlining and color are passed to LinkableSpan,
 * and the color defaults to the theme's cyan.
 */
package com.melroria.framework.common.thistle.spans

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import com.melroria.framework.common.OpenType
import com.melroria.framework.common.helpers.ThemeHelper
import com.melroria.framework.common.ui.utils.UIUtils

class ReliantUrlSpan(
    context: Context,
    val url: String,
    private val title: String = "",
    private val openType: OpenType = OpenType.CHROME,
    isLinkUnderlined: Boolean = false,
    private val color: Int = ThemeHelper(context, "LinkableSpan").cyan,
    private val onClick: (() -> Unit) = { }
) : LinkableSpan(context, isLinkUnderlined, color) {

    @SuppressLint("ResourceType")
    override fun onClick(widget: View) {
        // The caller's callback runs before navigation on every tap; the default callback does
        // nothing.
        onClick.invoke()
        when (openType) {
            OpenType.CHROME -> {
                UIUtils.openChromeTab(UIUtils.getActivity(widget.context), url)
            }
            OpenType.WEBVIEW -> {
                // The web view activity receives the URL and title in a Bundle under the keys url
                // and title; title defaults to empty.
                UIUtils.openWebViewActivity(UIUtils.getActivity(widget.context), Bundle().apply {
                    putString("url", url)
                    putString("title", title)
                }, false)
            }
        }
    }
}
