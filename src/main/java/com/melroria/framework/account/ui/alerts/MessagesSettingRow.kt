/*
 * Adds a "messages" entry to the settings rows that shows the number of loaded alerts and opens
 * MessagesActivity when tapped.
 */
package com.melroria.framework.account.ui.alerts

import com.melroria.framework.account.R
import com.melroria.framework.common.events.OnAlertsLoadedEvent
import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.rows.RowItem

class MessagesSettingRow() : RowItem("messages", R.string.account_settings_messages_title) {

    override fun getAlertNumber(): Int? {
        // Reads the last sticky alerts event without subscribing; returns null when no such event
        // has been posted yet.
        return EventBus.getDefault().getStickyEvent(OnAlertsLoadedEvent::class.java)?.messagesListSize()
    }
    override fun handleClick(activity: BaseActivity) {
        // Asks for the activity start through the event bus instead of starting the activity here.
        activity.eventBus.post(StartActivityEvent(activity, MessagesActivity::class.java))
    }
}
