package com.melroria.framework.common.notifications

import android.content.Context
import android.content.Intent
import com.melroria.framework.common.ui.pushnotifications.PushDisclaimerActivity

/**
 * Opens the push notification disclaimer; callers post the request only while it has not been
 * shown yet.
 */
object PushDisclaimerHandler {

    /**
     * Started from the application context, so the screen opens in a new task.
     */
    fun showPushDisclaimer(context: Context) {
        context.startActivity(
            Intent(context, PushDisclaimerActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
