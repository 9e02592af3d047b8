/*
 * Defines the "logIn" settings row; tapping it posts a StartActivityEvent naming
 * UpdateProfileActivity, the screen that lists the profile update rows.
 */
package com.melroria.framework.account.features.updateprofile

import com.melroria.framework.account.R
import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.rows.RowItem

class LogInInformationSettingRow : RowItem("logIn", R.string.account_log_in_information_title) {

    override fun handleClick(activity: BaseActivity) {
        activity.eventBus.post(StartActivityEvent(activity, UpdateProfileActivity::class.java))
    }
}
