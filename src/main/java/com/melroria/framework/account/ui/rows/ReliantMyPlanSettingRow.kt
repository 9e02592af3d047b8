/*
 * Plan row with a title and a description subtitle. A tap posts OnRequestMyPlanActivityEvent on
 * the activity's event bus, leaving the response to whatever subscribes to that event.
 */
package com.melroria.framework.account.ui.rows

import com.melroria.framework.account.R
import com.melroria.framework.common.events.OnRequestMyPlanActivityEvent
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.rows.RowItem

class ReliantMyPlanSettingRow : RowItem(type = "myplan", title = R.string.settings_row_plan_title, subtitle = R.string.settings_row_plan_description) {

    override fun handleClick(activity: BaseActivity) {
        activity.eventBus.post(OnRequestMyPlanActivityEvent(activity))
    }
}
