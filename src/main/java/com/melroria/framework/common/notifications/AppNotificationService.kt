/*
 * Takes a title and text from the start intent, checks the injected config and preference flag,
 * and posts at most one notification per start request before stopping for that request. Injection
 * in onCreate must run first, because onStartCommand reads both lateinit fields.
 */
package com.melroria.framework.common.notifications

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.melroria.framework.common.CommonLibraryComponent
import com.melroria.framework.common.CommonLibraryConfig
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.R
import javax.inject.Inject

/**
 * Shows an app notification handed to it in the start intent ([EXTRA_TITLE], [EXTRA_TEXT]).
 * Nothing is shown while push notifications are off in the config or before the user has seen
 * the push disclaimer.
 */
class AppNotificationService : Service() {

    @Inject
    lateinit var commonSharedPreferences: CommonSharedPreferences

    @Inject
    lateinit var config: CommonLibraryConfig

    override fun onCreate() {
        super.onCreate()
        CommonLibraryComponent.get().inject(this)
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Either extra may be null. A null title still shows, but null or empty text skips the
        // notification.
        val title = intent?.getStringExtra(EXTRA_TITLE)
        val text = intent?.getStringExtra(EXTRA_TEXT)
        if (config.usePushNotifications && commonSharedPreferences.appUser_showedPushDisclaimer && !text.isNullOrEmpty()) {
            // It is posted under startId, so notifications from different start requests do not
            // replace one another.
            val notification = NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id))
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .build()
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(startId, notification)
        }
        // The service stops only if startId is still the latest start, so later queued intents are
        // still handled.
        stopSelf(startId)
        // If the process is killed, the system does not restart the service to redeliver this
        // request.
        return START_NOT_STICKY
    }

    companion object {
        const val EXTRA_TITLE = "title"
        const val EXTRA_TEXT = "text"
    }
}
