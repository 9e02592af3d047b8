/*
 * Defines a row with the "settings" key that, when tapped, posts an event on the activity's event
 * bus asking to start SettingsActivity, leaving the launch itself to that event's handler.
 */
package com.melroria.framework.account.ui.rows

import com.melroria.framework.account.R
import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.rows.RowItem

class SettingsSettingRow :
    RowItem(
        "settings",
        title = R.string.account_my_electricity_other_plans,
    ) {
    override fun handleClick(activity: BaseActivity) {
        activity.eventBus.post(
            StartActivityEvent(
                activity,
                SettingsActivity::class.java
            ),
        )
    }
}
