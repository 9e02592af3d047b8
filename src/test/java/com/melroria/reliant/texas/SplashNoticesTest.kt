package com.melroria.reliant.texas

import android.widget.Button
import android.widget.TextView
import com.google.gson.JsonParser
import com.melroria.backend.BackendStandIn
import com.melroria.framework.common.R
import com.melroria.framework.common.events.OnRequestLoginEvent
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.ui.AppActiveOutageActivity
import com.melroria.framework.common.ui.ForceUpdateActivity
import com.melroria.framework.login.ui.ReliantSplashScreenActivity
import com.melroria.framework.login.ui.login.LoginActivity
import com.melroria.reliant.texas.AppTestHost.follow
import com.melroria.reliant.texas.AppTestHost.launch
import com.melroria.reliant.texas.AppTestHost.nextStartedOrNull
import com.melroria.reliant.texas.AppTestHost.signIn
import com.melroria.reliant.texas.AppTestHost.started
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric

/**
 * What the launcher checks before login: an active outage shows its notice, and after its OK (the
 * notice closing as on a device: paused, stopped, destroyed) the app goes on to sign in; a version
 * older than Remote Config's minimum gets the forced update, which keeps it from login.
 */
class SplashNoticesTest : AppJobTest() {

    @Test
    fun outageNoticeClosesAndLoginGoesOn() {
        BackendStandIn.store!!.root.getAsJsonArray("outages").add(JsonParser.parseString(
            """{"outageStatus": "Y", "outageMessage": "Planned maintenance tonight.", "scheduledOutageFlag": "Y",
               "scheduledOutageStart": "2000-01-01 00:00:00", "scheduledOutageEnd": "2099-12-31 23:59:59", "messagePriority": "1"}"""))
        Robolectric.buildActivity(ReliantSplashScreenActivity::class.java).setup()
        val notice = launch(AppActiveOutageActivity::class.java, started(AppActiveOutageActivity::class.java))
        assertEquals("Planned maintenance tonight.", notice.get().findViewById<TextView>(R.id.tv_error_msg).text.toString())

        notice.get().findViewById<Button>(R.id.btn_primary).performClick()
        notice.pause().stop().destroy()
        signIn("jordan.rivera@example.com")
    }

    @Test
    fun anOldVersionGetsTheForcedUpdateAndNoLogin() {
        BackendStandIn.store!!.root.add("remoteConfig", JsonParser.parseString("""{"min_app_version": "9.8.0"}""")) // the app is 9.7.0
        Robolectric.buildActivity(ReliantSplashScreenActivity::class.java).setup()
        val update = follow(ForceUpdateActivity::class.java)
        assertEquals(update.getString(R.string.forced_update_alert_message), update.findViewById<TextView>(R.id.forceUpdateDescription).text.toString())

        // the splash asks for login before the check answers; the update opens over it, back does not leave it
        generateSequence { nextStartedOrNull() }.toList()
        update.onBackPressed()
        assertFalse(update.isFinishing)
        EventBus.getDefault().post(OnRequestLoginEvent())
        assertNull(generateSequence { nextStartedOrNull() }.firstOrNull { it.component?.className == LoginActivity::class.java.name })
    }
}
