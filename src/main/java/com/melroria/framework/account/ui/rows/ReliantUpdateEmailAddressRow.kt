/*
 * Email row that shows the record's email address under a bold 13f title. It keeps the action text
 * empty while reporting the action as available, and posts OnRequestEditEmailAddress when tapped.
 */
package com.melroria.framework.account.ui.rows

import android.content.Context
import android.graphics.Typeface

import com.melroria.framework.account.R
import com.melroria.framework.common.events.OnRequestEditEmailAddress
import com.melroria.framework.common.speks.TrellisContext
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.rows.RowItem

class ReliantUpdateEmailAddressRow : RowItem("reliantUpdateEmail", R.string.update_profile_email_label) {

    override fun getTitleFont(): Int {
        return Typeface.BOLD
    }

    override fun getTitleSize(): Float {
        return 13.0f
    }

    override fun getRowAction(context: Context?, record: ProfileAccountRecord?): String {
        return "";
    }

    override fun getSubtitle(context: Context, trellisContext: TrellisContext,record: ProfileAccountRecord?): String {
        // Requires a non-null record, because !! throws a NullPointerException when record is
        // null. The billing address row, by contrast, falls back to an empty string.
        return record!!.emailAddress
    }

    override fun isActionAvailable(record: ProfileAccountRecord?): Boolean {
        return true;
    }

    override fun handleClick(activity: BaseActivity) {
        activity.eventBus.post(OnRequestEditEmailAddress(activity))
    }
}
