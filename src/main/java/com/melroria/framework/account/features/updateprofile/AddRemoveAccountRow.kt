/*
 * Defines a settings row with a title and a description whose tap asks for the account selector by
 * posting an event on the host activity's event bus.
 */
package com.melroria.framework.account.features.updateprofile

import com.melroria.framework.account.R
import com.melroria.framework.common.events.OnRequestAccountSelectorEvent
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.rows.RowItem

class AddRemoveAccountRow : RowItem(
    "addremoveaccount",
    R.string.manage_accounts,
    R.string.add_remove_accounts_description
) {
    override fun handleClick(activity: BaseActivity) {
        activity.eventBus.post(OnRequestAccountSelectorEvent(activity, true))
    }
}
