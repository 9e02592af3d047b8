/*
 * Billing address row with a bold 13f title and the record's billing address as its subtitle. Its
 * action text is empty, and a tap posts OnRequestEditBillingAddressEvent on the activity's event
 * bus.
 */
package com.melroria.framework.account.ui.rows

import android.content.Context
import android.graphics.Typeface

import com.melroria.framework.account.R
import com.melroria.framework.common.events.OnRequestEditBillingAddressEvent
import com.melroria.framework.common.speks.TrellisContext
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.rows.RowItem

class ReliantUpdateBillingAddressRow : RowItem("reliantUpdateBillingAddress", R.string.update_profile_billing_address_label) {

    override fun getTitleFont(): Int {
        return Typeface.BOLD
    }

    override fun getTitleSize(): Float {
        return 13.0f
    }

    /**
     * Returns an empty action string for every context and record, while isActionAvailable still
     * reports true.
     */
    override fun getRowAction(context: Context?, record: ProfileAccountRecord?): String {
        return "";
    }

    override fun getSubtitle(context: Context, trellisContext: TrellisContext, record: ProfileAccountRecord?): String {
        // A null record and a null billingAddress both yield an empty subtitle instead of
        // throwing.
        return record?.billingAddress ?: ""
    }

    override fun isActionAvailable(record: ProfileAccountRecord?): Boolean {
        return true;
    }

    override fun handleClick(activity: BaseActivity) {
        activity.eventBus.post(OnRequestEditBillingAddressEvent(activity))
    }
}
