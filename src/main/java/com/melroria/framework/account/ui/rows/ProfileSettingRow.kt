/*
 * Profile row that opens ProfileSettingsActivity on tap by posting a StartActivityEvent.
 */
package com.melroria.framework.account.ui.rows

import com.melroria.framework.account.R
import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.rows.RowItem

class ProfileSettingRow : RowItem(type = "profile", title = R.string.account_settings_profile_title) {
    override fun handleClick(activity: BaseActivity) {
        // Posts to EventBus.getDefault() rather than to activity.eventBus, so the event reaches
        // whoever subscribes on the default bus.
        EventBus.getDefault().post(
            StartActivityEvent(activity, ProfileSettingsActivity::class.java)
        )
    }
}
