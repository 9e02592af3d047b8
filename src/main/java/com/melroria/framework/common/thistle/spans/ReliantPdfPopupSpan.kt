/*
 * Clickable link span that, when tapped, passes the tapped view, its dialog title and its URL to
 * FileUtil to show a PDF in a popup.
 */
package com.melroria.framework.common.thistle.spans

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.melroria.framework.common.helpers.FileUtil

class ReliantPdfPopupSpan(context: Context, private val url: String, private val dialogTitle: String) :
    LinkableSpan(context) {

    @SuppressLint("ResourceType")
    override fun onClick(widget: View) {
        FileUtil.instance.showPdfInPopup(widget, dialogTitle, url)
    }
}
