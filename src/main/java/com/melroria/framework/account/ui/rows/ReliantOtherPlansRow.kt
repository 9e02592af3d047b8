/*
 * Other-plans row that, on tap, posts OnRequestOtherPlansActivityEvent carrying the activity to
 * the activity's event bus. The row does not start a screen itself.
 */
package com.melroria.framework.account.ui.rows

import com.melroria.framework.account.R
import com.melroria.framework.common.events.OnRequestOtherPlansActivityEvent
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.rows.RowItem

class ReliantOtherPlansRow : RowItem(type = "otherplans", title = R.string.settings_row_other_plan_title) {

    override fun handleClick(activity: BaseActivity) {
        activity.eventBus.post(OnRequestOtherPlansActivityEvent(activity))
    }
}
