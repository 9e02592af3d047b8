/*
 * Adds a row that, when clicked, posts an event to open AccountServicesActivity with the
 * showBackArrow extra, so that screen shows its back-arrow header instead of the close header.
 */
package com.melroria.framework.billing.ui.accountservices

import com.melroria.framework.billing.R
import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.rows.RowItem

class AccountServicesRow : RowItem(
    "accountservices",
    R.string.account_services_support_row1
) {
    override fun handleClick(activity: BaseActivity) {
        activity.eventBus.post(
            StartActivityEvent(
                activity,
                AccountServicesActivity::class.java,
                mapOf("showBackArrow" to 1)
            )
        )
    }
}
