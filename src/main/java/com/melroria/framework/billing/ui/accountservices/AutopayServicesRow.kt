/*
 * Defines the autopay row: a click posts OnRequestAutopaySignup with the activity, the title
 * depends on whether the account is prepay, and the pill reads enrolled or sign up from the
 * account's autoPay flag.
 */
package com.melroria.framework.billing.ui.accountservices

import android.content.Context

import com.melroria.framework.billing.R
import com.melroria.framework.common.events.OnRequestAutopaySignup
import com.melroria.framework.common.speks.TrellisContext
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.rows.RowItem

class AutopayServicesRow : RowItem(
    "autopay",
    R.string.blank
) {

    override fun handleClick(activity: BaseActivity) {
        activity.eventBus.post(
            OnRequestAutopaySignup(activity)
        )
    }

    override fun getTitle(
        context: Context,
        trellisContext: TrellisContext,
        current: ProfileAccountRecord?
    ): String {
        // Requires a non-null account. Both isAutoPay branches return the same strings, so only
        // isPrePay changes the title: prepay gives autopay_prepay_title, otherwise autopay_title.
        if (current!!.isAutoPay) {
            if (current.isPrePay) {
                return context.getString(R.string.autopay_prepay_title)!!
            } else {
                return context.getString(R.string.autopay_title)!!
            }
        } else {
            if (current.isPrePay) {
                return context.getString(R.string.autopay_prepay_title)!!
            } else {
                return context.getString(R.string.autopay_title)!!
            }
        }
    }

    override fun getPillLabel(
        context: Context,
        trellisContext: TrellisContext,
        current: ProfileAccountRecord?
    ): String {
        // This reads autoPay, not isAutoPay as getTitle does; a null account falls back to sign
        // up.
        return if (current != null) {
            if (current.autoPay) {
                context.getString(R.string.enrolled)!!
            } else {
                context.getString(R.string.sign_up)!!
            }
        } else{
            context.getString(R.string.sign_up)!! // Default to sign up
        }
    }

    /**
     * Unlike AmbServicesRow, the pill label here is required and always shown.
     */
    override fun pillLabelRequired(): Boolean {
        return true
    }

    override fun showPillLabel(trellisContext: TrellisContext, current: ProfileAccountRecord?): Boolean {
        return true
    }
}
