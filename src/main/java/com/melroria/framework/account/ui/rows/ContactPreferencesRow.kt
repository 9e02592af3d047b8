/*
 * Settings row of type "alertpreferences". When tapped, it asks the activity's event bus to open
 * ContactPreferencesActivity by posting a StartActivityEvent, instead of starting the screen
 * itself.
 */
package com.melroria.framework.account.ui.rows

import com.melroria.framework.account.R
import com.melroria.framework.account.features.contactpreferences.ContactPreferencesActivity
import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.rows.RowItem

class ContactPreferencesRow : RowItem(
    type = "alertpreferences", title = R.string.alert_preferences_row_title) {
    override fun handleClick(activity: BaseActivity) {
        activity.eventBus.post(StartActivityEvent(activity, ContactPreferencesActivity::class.java))
    }
}
