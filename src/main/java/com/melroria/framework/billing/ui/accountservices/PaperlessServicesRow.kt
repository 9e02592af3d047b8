/*
 * Defines the paperless-billing row. It is hidden for prepay accounts and opens the paperless
 * management screen on click. It always shows a pill whose text comes from the sticky
 * billing-options event on the default event bus, so the label reflects the options most recently
 * posted as sticky.
 */
package com.melroria.framework.billing.ui.accountservices

import android.content.Context

import com.melroria.framework.billing.R
import com.melroria.framework.billing.events.OnBillingOptionsLoaded
import com.melroria.framework.billing.utils.enrolledCount
import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.speks.TrellisContext
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.rows.RowItem

class PaperlessServicesRow : RowItem(type = "paperless") {

    override fun handleClick(activity: BaseActivity) {
        // Navigation is requested by posting a StartActivityEvent on the activity's bus instead of
        // calling startActivity here.
        activity.eventBus.post(StartActivityEvent(activity, ManagePaperlessBillingActivity::class.java))
    }

    /**
     * The row is shown only for accounts that are not prepay. A null record hides the row, as
     * does an IllegalStateException from
     * isPrePay.
     */
    override fun isVisible(trellisContext: TrellisContext, record: ProfileAccountRecord?): Boolean {
        return try {
            record != null && !record.isPrePay
        } catch (e: IllegalStateException) {
            false
        }
    }

    override fun getTitle(context: Context, trellisContext: TrellisContext, record: ProfileAccountRecord?): String {
        return context.getString(R.string.paperless_tile_title)
    }

    override fun getPillLabel(context: Context, trellisContext: TrellisContext, record: ProfileAccountRecord?): String {
        val billingOptions = EventBus.getDefault().getStickyEvent(OnBillingOptionsLoaded::class.java)?.billingOptions
        // If there is no sticky event or no options, the count is zero.
        val enrolledCount = billingOptions?.enrolledCount ?: 0
        // With 2, enrolled_count is filled with 2 and the fixed 3. With 3 the label is enrolled,
        // and with 0 it is sign_up. A negative count or one above 3 gives the blank string.
        return when (enrolledCount) {
            1, 2 -> context.getString(R.string.enrolled_count, enrolledCount, 3)
            3 -> context.getString(R.string.enrolled)
            0 -> context.getString(R.string.sign_up)
            else -> context.getString(R.string.blank)
        }
    }

    override fun pillLabelRequired(): Boolean = true

    override fun showPillLabel(trellisContext: TrellisContext, record: ProfileAccountRecord?): Boolean = true

}
