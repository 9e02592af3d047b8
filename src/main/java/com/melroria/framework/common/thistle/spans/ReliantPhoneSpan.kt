/*
 * Clickable link span that, when tapped, finds the activity from the tapped view's context and
 * asks UIUtils to call the stored phone number.
 */
package com.melroria.framework.common.thistle.spans

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.melroria.framework.common.ui.utils.UIUtils

class ReliantPhoneSpan(context: Context, private val phoneNumber: String):
    LinkableSpan(context) {

    @SuppressLint("ResourceType")
    override fun onClick(widget: View) {
        UIUtils.call(UIUtils.getActivity(widget.context), phoneNumber)
    }
}
