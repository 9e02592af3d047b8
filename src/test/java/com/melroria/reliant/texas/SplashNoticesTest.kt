package com.melroria.reliant.texas

import android.widget.Button
import android.widget.TextView
import com.google.gson.JsonParser
import com.melroria.backend.BackendStandIn
import com.melroria.framework.common.R
import com.melroria.framework.common.ui.AppActiveOutageActivity
import com.melroria.framework.login.ui.ReliantSplashScreenActivity
import com.melroria.reliant.texas.AppTestHost.launch
import com.melroria.reliant.texas.AppTestHost.signIn
import com.melroria.reliant.texas.AppTestHost.started
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/**
 * What the launcher checks before login: an active outage shows its notice, and after its OK (the
 * notice closing as on a device: paused, stopped, destroyed) the app goes on to sign in.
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
}
