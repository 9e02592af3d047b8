/*
 * Defines the amb row: a click posts OnRequestAmbEvent, and the row is shown only for accounts
 * that are not prepay. Its pill text is read from the latest sticky OnAmbLoadedEvent on the
 * default EventBus, so it reflects whatever that event last carried when the label is built.
 */
package com.melroria.framework.billing.ui.accountservices

import android.content.Context

import androidx.core.content.ContextCompat

import com.melroria.framework.billing.R
import com.melroria.framework.billing.events.OnAmbLoadedEvent
import com.melroria.framework.common.events.OnRequestAmbEvent
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.speks.TrellisContext
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.rows.RowItem

class AmbServicesRow : RowItem(
    "amb",
    label = R.string.sign_up
) {
    /**
     * The click only posts a request; no screen is opened here.
     */
    override fun handleClick(activity: BaseActivity) {
        activity.eventBus.post(
            OnRequestAmbEvent()
        )
    }

    override fun isVisible(trellisContext: TrellisContext, current: ProfileAccountRecord?): Boolean {
        // With no account the row is hidden.
        return if (current != null) {
            !current.isPrePay
        } else {
            false
        }
    }

    override fun getTitle(context: Context, trellisContext: TrellisContext, current: ProfileAccountRecord?): String {
        return context.getString(R.string.amb_title)
    }

    override fun getPillLabel(context: Context, trellisContext: TrellisContext, current: ProfileAccountRecord?): String {
        // The parent's label is computed but not used; the text always comes from getAmbLabel.
        super.getPillLabel(context, trellisContext, current)

        return getAmbLabel(context)
    }

    private fun getAmbLabel(context: Context): String {
        // Enrolled wins over amount; otherwise a positive ambAmount gives sign up. For example,
        // isEnrolled false with ambAmount 0.0 gives an empty label, as does a missing event.
        val ambEvent = EventBus.getDefault().getStickyEvent(OnAmbLoadedEvent::class.java)
        return if (ambEvent != null) {
            if (ambEvent.isEnrolled) {
                ContextCompat.getString(context, R.string.enrolled)
            } else {
                if (ambEvent.ambAmount > 0.0) {
                    ContextCompat.getString(context, R.string.sign_up)
                } else {
                    ""
                }
            }
        } else {
            null
        } ?: ""
    }

    override fun pillLabelRequired(): Boolean {
        return false
    }

    override fun showPillLabel(trellisContext: TrellisContext, current: ProfileAccountRecord?): Boolean {
        return true
    }

}
