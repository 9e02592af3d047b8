/*
 * Password row that passes a fixed subtitle string resource to RowItem and has a bold 13f title
 * with empty action text. A tap posts a StartActivityEvent for ReliantPasswordUpdateActivity.
 */
package com.melroria.framework.account.ui.rows

import android.content.Context
import android.graphics.Typeface

import com.melroria.framework.account.R
import com.melroria.framework.account.features.updateprofile.providers.texas.ui.ReliantPasswordUpdateActivity
import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.rows.RowItem

class ReliantUpdatePasswordRow : RowItem("reliantUpdatePassword", R.string.update_profile_password_label, R.string.update_profile_password_subtitle) {

    override fun getTitleFont(): Int {
        return Typeface.BOLD
    }

    override fun getTitleSize(): Float {
        return 13.0f
    }

    override fun getRowAction(context: Context?, record: ProfileAccountRecord?): String {
        return "";
    }

    /**
     * Reports the action as available for every record, null included, even though getRowAction
     * returns an empty string.
     */
    override fun isActionAvailable(record: ProfileAccountRecord?): Boolean {
        return true;
    }

    override fun handleClick(activity: BaseActivity) {
        // The screen is opened through the event bus, so the activity start is carried out by the
        // StartActivityEvent subscriber rather than here.
        activity.eventBus.post(
                StartActivityEvent(
                        activity,
                        ReliantPasswordUpdateActivity::class.java
                )
        )
    }

}
