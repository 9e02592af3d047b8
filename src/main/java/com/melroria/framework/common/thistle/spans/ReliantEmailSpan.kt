/*
 * Clickable span whose click passes its stored address to UIUtils.email, together with the
 * activity that hosts the clicked view and two empty strings.
 */
package com.melroria.framework.common.thistle.spans

import android.app.Activity
import android.content.Context
import android.view.View
import com.melroria.framework.common.ui.utils.UIUtils

/**
 * Opens an email composer addressed to [emailAddress] when clicked.
 */
internal class ReliantEmailSpan(
    context: Context,
    private val emailAddress: String
) : LinkableSpan(context) {

    override fun onClick(widget: View) {
        UIUtils.email(UIUtils.getActivity<Activity>(widget.context), emailAddress, "", "")
    }
}
