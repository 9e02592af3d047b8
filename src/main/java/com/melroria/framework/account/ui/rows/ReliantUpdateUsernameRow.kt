/*
 * Username row whose displayed value is the email field of an OnUsernameLoaded event held by the
 * default event bus, not a field of the ProfileAccountRecord. Like the other update rows, it has a
 * bold 13f title, empty action text and an action that is always reported as available. A tap
 * starts ReliantUsernameUpdateActivity through a StartActivityEvent.
 */
package com.melroria.framework.account.ui.rows

import android.content.Context
import android.graphics.Typeface

import com.melroria.framework.account.R
import com.melroria.framework.account.ReliantAccountLibraryComponent
import com.melroria.framework.account.events.OnUsernameLoaded
import com.melroria.framework.account.features.updateprofile.providers.texas.ui.ReliantUsernameUpdateActivity
import com.melroria.framework.account.managers.AlertPreferencesManager
import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.speks.TrellisContext
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.rows.RowItem

import javax.inject.Inject

class ReliantUpdateUsernameRow : RowItem("reliantUpdateUsername", R.string.update_profile_username_label) {

    /**
     * Not set at construction. In this class it is filled by the inject call in getSubtitle, and
     * reading it before that call throws an UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var manager: AlertPreferencesManager

    override fun getTitleFont(): Int {
        return Typeface.BOLD
    }

    override fun getTitleSize(): Float {
        return 13.0f
    }

    override fun getRowAction(context: Context?, record: ProfileAccountRecord?): String {
        return "";
    }

    override fun getSubtitle(context: Context, trellisContext: TrellisContext, record: ProfileAccountRecord?): String {
        // Injection is repeated on every getSubtitle call, before the bus is read.
        ReliantAccountLibraryComponent.get().inject(this)
        val bus = EventBus.getDefault()
        val usernameEvent = bus.getStickyEvent(OnUsernameLoaded::class.java)
        // The subtitle is empty when no OnUsernameLoaded event is held or when its email is null.
        // Otherwise the subtitle is that email.
        if (usernameEvent != null) {
            usernameEvent.email?.let {
                return it
            }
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
                        ReliantUsernameUpdateActivity::class.java
                )
        )
    }

}
