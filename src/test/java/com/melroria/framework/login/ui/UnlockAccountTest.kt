package com.melroria.framework.login.ui

import android.view.View
import android.widget.Button
import android.widget.EditText
import com.melroria.backend.BackendStandIn
import com.melroria.framework.common.custom.ValidationEditTextLayout
import com.melroria.framework.login.R
import com.melroria.framework.login.ui.login.LoginActivity
import com.melroria.framework.login.ui.unlock.UnlockAccountActivity
import com.melroria.reliant.texas.AppJobTest
import com.melroria.reliant.texas.AppTestHost
import com.melroria.reliant.texas.AppTestHost.advance
import com.melroria.reliant.texas.AppTestHost.click
import com.melroria.reliant.texas.AppTestHost.follow
import com.melroria.reliant.texas.AppTestHost.texts
import com.melroria.reliant.texas.AppTestHost.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/**
 * A locked login unlocks through the app: the lock message leads to the unlock form (account
 * number and check digit; a wrong check digit, or details without the number that match no one, are told as such), then
 * the identity check (with its headings) and a new password, back going one step at a time; a wrong SSN is told and
 * asked again, and the user is unlocked with the right one.
 */
class UnlockAccountTest : AppJobTest() {

    @Test
    fun aLockedUserUnlocksWithANewPassword() {
        val unlock = unlockOpened()
        until("the unlock form") { unlock.findViewById<View>(R.id.ll_dont_hv_your) }.performClick()
        unlock.findViewById<ValidationEditTextLayout>(R.id.et_last_name).input = "Brooks"
        unlock.findViewById<ValidationEditTextLayout>(R.id.et_street_number).input = "1"
        unlock.findViewById<ValidationEditTextLayout>(R.id.et_dob).input = "01/01/1970"
        unlock.findViewById<View>(R.id.btn_continue).performClick()
        val noMatch = unlock.contentPackage.findContentError("noMatch")!!
        // the served package, which a device holds once it has signed in, tells it the same
        assertEquals(noMatch, BackendStandIn.store!!.root.getAsJsonObject("contentPackage").getAsJsonObject("errors").get("noMatch")?.asString)
        until("the no-match message") { texts(unlock).contains(noMatch).takeIf { it } }
        click(unlock, unlock.getString(android.R.string.ok))
        unlock.findViewById<View>(R.id.ll_dont_hv_your).performClick()
        unlock.findViewById<ValidationEditTextLayout>(R.id.et_reliant_acc_num).input = "000755501234"
        unlock.findViewById<ValidationEditTextLayout>(R.id.et_reliant_acc_num_checkdigit).input = "7"
        unlock.findViewById<View>(R.id.btn_continue).performClick()
        val wrongDigit = unlock.contentPackage.findContentError("invalidCANew")!!
        until("the wrong check digit's message") { texts(unlock).contains(wrongDigit).takeIf { it } }
        click(unlock, unlock.getString(android.R.string.ok))
        unlock.findViewById<ValidationEditTextLayout>(R.id.et_reliant_acc_num_checkdigit).input = "2"
        unlock.findViewById<View>(R.id.btn_continue).performClick()
        // back goes one step: the header's from the new password to the identity check, the system's from there to the form
        until("the identity check") { unlock.findViewById<ValidationEditTextLayout>(R.id.et_ssn) }.also { advance(300) }.input = "9932"
        unlock.findViewById<View>(R.id.btn_continue).performClick()
        until("the new password") { unlock.findViewById<View>(com.melroria.framework.common.R.id.et_passwd) }.also { advance(300) }
        unlock.findViewById<View>(com.melroria.framework.common.R.id.ivIconStart).performClick()
        until("the identity check again") { unlock.findViewById<View>(R.id.et_ssn) }.also { advance(300) }
        unlock.onBackPressed()
        until("the unlock form again") { unlock.findViewById<ValidationEditTextLayout>(R.id.et_reliant_acc_num) }.also { advance(300) }.input = "000755501234"
        assertFalse(unlock.isFinishing)
        unlock.findViewById<ValidationEditTextLayout>(R.id.et_reliant_acc_num_checkdigit).input = "2"
        unlock.findViewById<View>(R.id.btn_continue).performClick()
        val user = BackendStandIn.store!!.userByLogin("taylor.brooks@example.com")!!
        for (ssn in listOf("1234", "9932")) {
            // each step masks its fields 300 ms after it shows (a step left sooner crashes the app); a user takes longer to fill it in
            until("the identity check") { unlock.findViewById<ValidationEditTextLayout>(R.id.et_ssn) }.also { advance(300) }.input = ssn
            val headings = listOf(R.string.validate_account_title, R.string.validate_your_account, R.string.validate_you_are_you, R.string.validate_ssn_label)
            assertTrue(texts(unlock).containsAll(headings.map { unlock.getString(it) }))
            unlock.findViewById<View>(R.id.btn_continue).performClick()
            until("the new password") { unlock.findViewById<ValidationEditTextLayout>(com.melroria.framework.common.R.id.et_passwd) }.also { advance(300) }.input = "Welcome2!x"
            unlock.findViewById<ValidationEditTextLayout>(com.melroria.framework.common.R.id.et_confirm_passwd).input = "Welcome2!x"
            unlock.findViewById<View>(R.id.btn_continue).performClick()
            if (ssn == "9932") break
            // a wrong SSN is told as such, leaves the account locked and goes back to the identity check
            until("the wrong SSN's message") { texts(unlock).contains(unlock.getString(R.string.validate_ssn)).takeIf { it } }
            assertTrue(user.get("locked").asBoolean)
            click(unlock, unlock.getString(android.R.string.ok))
        }

        until("the new password stored") { user.get("password").asString.takeIf { it != "Welcome1!" } }
        assertFalse(user.get("locked").asBoolean)
        assertEquals("Welcome2!x", user.get("password").asString)
    }

    @Test
    fun aStepLeftAtOnceKeepsTheAppRunning() {
        val unlock = unlockOpened()
        until("the unlock form") { unlock.findViewById<ValidationEditTextLayout>(R.id.et_reliant_acc_num) }.input = "000755501234"
        unlock.findViewById<ValidationEditTextLayout>(R.id.et_reliant_acc_num_checkdigit).input = "2"
        unlock.findViewById<View>(R.id.btn_continue).performClick()
        // back at once, before the identity check's 300 ms masking has run
        until("the identity check") { unlock.findViewById<View>(R.id.et_ssn) }
        unlock.onBackPressed()
        until("the unlock form again") { unlock.findViewById<View>(R.id.et_reliant_acc_num)?.takeIf { it.isShown } }
        advance(1_000)
        assertFalse(unlock.isFinishing)
        assertTrue(unlock.findViewById<View>(R.id.et_reliant_acc_num).isShown)
    }

    /** taylor's locked login, its lock message tapped: the unlock form. */
    private fun unlockOpened(): UnlockAccountActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.etUsername).setText("taylor.brooks@example.com")
        login.findViewById<EditText>(R.id.etPassword).setText("Welcome1!")
        login.findViewById<Button>(R.id.btnLogin).performClick()
        until("the lock message") { login.findViewById<View>(R.id.tvErrorTitle).takeIf { it.isShown } }.performClick()
        return follow(UnlockAccountActivity::class.java)
    }
}
