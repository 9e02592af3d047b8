/*
 * Push notifications row that opens the system push notification settings through UIUtils. It then
 * calls setRefreshPushNotificationSettingFlag on the activity's analytics tracking manager.
 */
package com.melroria.framework.account.ui.rows

import com.melroria.framework.account.R
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.rows.RowItem
import com.melroria.framework.common.ui.utils.UIUtils

class PushNotificationsSettingRow : RowItem(type = "pushnotifications",
    title = R.string.push_notifications_row_tile) {
    override fun handleClick(activity: BaseActivity) {
        UIUtils.openPushNotificationSettings(activity)
        activity.analyticsTrackingManager.setRefreshPushNotificationSettingFlag()
    }
}
