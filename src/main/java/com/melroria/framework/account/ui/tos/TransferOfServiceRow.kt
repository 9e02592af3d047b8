/*
 * Defines the account-list row for transfer of service. The row shows only when a profile record
 * exists, and the pending pill shows only while the stored pending flag is set. A click first
 * records an analytics link click on the account page, then posts the request event that opens the
 * flow.
 */
package com.melroria.framework.account.ui.tos

import analytics.enums.ClickType
import analytics.events.AnalyticsPageNames
import android.content.Context
import com.melroria.framework.account.AccountLibraryComponent
import com.melroria.framework.account.R
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.events.OnRequestTosMainActivityEvent
import com.melroria.framework.common.speks.TrellisContext
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.rows.RowItem
import javax.inject.Inject

class TransferOfServiceRow : RowItem("transferofservice", R.string.tos_start_header) {
    @Inject
    lateinit var commonSharedPreferences: CommonSharedPreferences

    init {
        AccountLibraryComponent.get().inject(this)
    }

    /**
     * The text is the same whatever the context, and showPillLabel alone decides whether it is
     * displayed.
     */
    override fun getPillLabel(context: Context, trellisContext: TrellisContext, record: ProfileAccountRecord?): String = context.getString(R.string.ocs_swap_pending_text)

    override fun pillLabelRequired(): Boolean = false

    override fun handleClick(activity: BaseActivity) {
        with(activity) {
            // Tracking runs before the event is posted, so the click is logged even if handling
            // the event leaves this screen.
            analyticsTrackingManager.trackOnClickAction(ClickType.Link, AnalyticsPageNames.account.pageTitle, getString(R.string.tos_analytics_click_txt))
            eventBus.post(OnRequestTosMainActivityEvent(activity))
        }
    }

    override fun isVisible(trellisContext: TrellisContext, record: ProfileAccountRecord?): Boolean {
        // A null record, meaning no account is loaded, hides the row.
        return record != null
    }

    override fun showPillLabel(trellisContext: TrellisContext, record: ProfileAccountRecord?): Boolean {
        return commonSharedPreferences.isTosPending
    }
}
