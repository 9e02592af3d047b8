// Stand-in for the Marketing Cloud SDK notification hooks
// (com.salesforce.marketingcloud.notifications.NotificationManager.NotificationChannelIdProvider).
package com.salesforce.marketingcloud.notifications

import android.content.Context

class NotificationManager private constructor() {

    /** Names the channel a push message is posted to; the message itself is opaque here. */
    fun interface NotificationChannelIdProvider {
        fun getNotificationChannelId(context: Context, message: Any?): String
    }
}
