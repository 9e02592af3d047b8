/*
 * Phone row whose subtitle comes from the default event bus rather than from the
 * ProfileAccountRecord: it formats the phone number carried by an OnPhoneNumberLoaded event that
 * the bus returns. The title is bold at 13f, and the action text is empty even though the action
 * is available. A tap starts ReliantHomePhoneUpdateActivity through a StartActivityEvent.
 */
package com.melroria.framework.account.ui.rows

import android.content.Context
import android.graphics.Typeface

import com.melroria.framework.account.R
import com.melroria.framework.account.events.OnPhoneNumberLoaded
import com.melroria.framework.account.features.updateprofile.providers.texas.ui.ReliantHomePhoneUpdateActivity
import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.speks.TrellisContext
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.rows.RowItem
import com.melroria.framework.common.ui.utils.UIUtils

class ReliantUpdatePhoneRow : RowItem("reliantUpdatePhone", R.string.update_profile_phone_label_reliant) {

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
     * The record argument is ignored. The subtitle depends only on whether getStickyEvent returns
     * an OnPhoneNumberLoaded event at the moment this is called.
     */
    override fun getSubtitle(context: Context, trellisContext: TrellisContext, record: ProfileAccountRecord?): String {
        val bus = EventBus.getDefault()
        val phoneEvent = bus.getStickyEvent(OnPhoneNumberLoaded::class.java)
        // With no such event the subtitle is an empty string. Otherwise its phoneNumber is passed
        // through UIUtils.formatPhoneNumber.
        if (phoneEvent != null) {
            return UIUtils.formatPhoneNumber(phoneEvent.phoneNumber)
        }
        return ""
    }

    override fun isActionAvailable(record: ProfileAccountRecord?): Boolean {
        return true;
    }

    override fun handleClick(activity: BaseActivity) {
        activity.eventBus.post(
                StartActivityEvent(
                        activity,
                        ReliantHomePhoneUpdateActivity::class.java
                )
        )
    }


}
