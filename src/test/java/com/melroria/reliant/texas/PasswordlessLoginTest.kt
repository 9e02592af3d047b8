/*
 * Drives one-time-code login from start to finish: it opens the login screen, follows its link to
 * PasswordLessLoginActivity, enters an email, reads the code the server mailed from
 * BackendStandIn's outbox, and checks that a wrong code is refused before the right one signs in.
 * Each step waits on the visible result of the step before it, because the screens change
 * asynchronously.
 */
package com.melroria.reliant.texas

import android.content.Intent
import android.view.View
import com.melroria.backend.BackendStandIn
import com.melroria.framework.common.ui.intro.IntroDemoActivity
import com.melroria.framework.login.R
import com.melroria.framework.login.ui.login.LoginActivity
import com.melroria.framework.login.ui.passwordlesslogin.PasswordLessLoginActivity
import com.melroria.reliant.texas.AppTestHost.app
import com.melroria.reliant.texas.AppTestHost.click
import com.melroria.reliant.texas.AppTestHost.follow
import com.melroria.reliant.texas.AppTestHost.launch
import com.melroria.reliant.texas.AppTestHost.started
import com.melroria.reliant.texas.AppTestHost.texts
import com.melroria.reliant.texas.AppTestHost.type
import com.melroria.reliant.texas.AppTestHost.until
import org.junit.Test

/**
 * One-time-code login from the login screen's link: the code mailed for the email signs in, and a code
 * the server turns down is shown as not right.
 */
class PasswordlessLoginTest : AppJobTest() {

    @Test
    fun theMailedCodeSignsInAndAnotherIsNotRight() {
        val login = launch(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).get()
        login.findViewById<View>(R.id.oneTimeLogin).performClick()
        val screen = follow(PasswordLessLoginActivity::class.java)
        type(screen, "jordan.rivera@example.com")
        click(screen, screen.getString(R.string.continue_))
        // Takes the text of the newest outbox message addressed to the typed email. The block
        // yields null until such a message exists, and the `!!` requires the store to have been
        // set up.
        val mailed = until("the mailed code") { BackendStandIn.store!!.outbox.lastOrNull { it["to"] == "jordan.rivera@example.com" }?.get("text") }
        // The block is null until the code prompt shows and the email prompt is gone, so the
        // screen has moved past the email step before any code is typed.
        until("the code screen alone") { texts(screen).takeIf { screen.getString(R.string.enter_otp) in it && screen.getString(R.string.enter_email_for_one_time_code) !in it } }

        // Builds a code that differs only in its last digit, with 9 wrapping to 0: a code ending
        // in 7 becomes one ending in 8, and one ending in 9 becomes one ending in 0. If the last
        // character is not a digit, digitToInt throws.
        type(screen, mailed.dropLast(1) + (mailed.last().digitToInt() + 1) % 10)
        click(screen, screen.getString(R.string.login))
        until("the code not right") { texts(screen).takeIf { screen.getString(R.string.otp_not_correct) in it } }
        type(screen, mailed)
        click(screen, screen.getString(R.string.login))
        // A successful sign-in is recognised by IntroDemoActivity being started.
        started(IntroDemoActivity::class.java)
    }
}
