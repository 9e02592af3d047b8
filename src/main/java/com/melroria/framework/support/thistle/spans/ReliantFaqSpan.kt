/*
 * A clickable span that, when tapped, finds the BaseActivity hosting the tapped view and posts an
 * OnRequestFaqsEvent carrying its FAQ id on that activity's event bus.
 */
package com.melroria.framework.support.thistle.spans

import android.content.Context
import android.view.View

import com.melroria.framework.common.events.OnRequestFaqsEvent
import com.melroria.framework.common.thistle.spans.LinkableSpan
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.utils.UIUtils

class ReliantFaqSpan(
    context: Context,
    private val faqId: String,
) : LinkableSpan(context) {

    override fun onClick(widget: View) {
        val baseActivity: BaseActivity =
            UIUtils.getActivity(widget)
                ?: throw IllegalArgumentException(
                    "FAQ tag can only be used on BaseActivity",
                )

        baseActivity.eventBus.post(OnRequestFaqsEvent(baseActivity, faqId))
    }
}
