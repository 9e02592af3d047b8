package com.melroria.reliant.texas

import android.app.KeyguardManager
import android.content.DialogInterface
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.melroria.framework.common.ui.HomeActivity
import com.melroria.framework.common.ui.intro.IntroDemoActivity
import com.melroria.framework.login.R
import com.melroria.framework.login.ui.login.LoginActivity
import com.melroria.reliant.texas.AppTestHost.app
import com.melroria.reliant.texas.AppTestHost.launch
import com.melroria.reliant.texas.AppTestHost.nextStartedOrNull
import com.melroria.reliant.texas.AppTestHost.until
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog

/**
 * Fingerprint login on a device with a secure lock screen and an enrolled fingerprint: enabled
 * by the login screen's check box on a password sign-in, the next start offers the fingerprint
 * prompt and its success signs in with the saved password.
 */
class FingerprintLoginTest : AppJobTest() {

    @Test
    fun enabledAtLoginTheNextStartSignsInWithTheFingerprint() {
        // Both device conditions are set before the login activity is created, because the box's
        // visibility is asserted right after launch.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsKeyguardSecure(true)
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)

        val first = launch(LoginActivity::class.java, Intent(app, LoginActivity::class.java))
        val login = first.get()
        val box = login.findViewById<View>(R.id.cbEnableFingerPrintLogin)
        assertEquals(View.VISIBLE, box.visibility)
        // The CheckBox sits inside the included box view, so it is looked up under that view
        // rather than the activity.
        box.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        login.findViewById<EditText>(R.id.etUsername).setText("jordan.rivera@example.com")
        login.findViewById<EditText>(R.id.etPassword).setText("Welcome1!")
        login.findViewById<View>(R.id.btnLogin).performClick()
        // "Fingerprint login enabled", then on to home
        until("the notice") { ShadowDialog.getShownDialogs().filterIsInstance<androidx.appcompat.app.AlertDialog>().lastOrNull { it.isShowing } }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        home()
        // Ends the first screen's lifecycle so the second launch behaves as a later start.
        first.pause().stop().destroy()

        val second = launch(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).get()
        assertEquals("jordan.rivera@example.com", second.findViewById<EditText>(R.id.etUsername).text.toString())
        assertEquals(View.VISIBLE, second.findViewById<View>(R.id.loginFingerprint).visibility)
        // The prompt can appear after the activity has started, so it is polled until one exists.
        until("the fingerprint prompt") { ShadowBiometricPrompt.getCurrentPrompt() }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        home()
    }

    /** Waits for home, going through the intro when the app shows it first. */
    private fun home() {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            val next = nextStartedOrNull()
            when (next?.component?.className) {
                HomeActivity::class.java.name -> return
                IntroDemoActivity::class.java.name -> {
                    val intro = launch(IntroDemoActivity::class.java, next).get()
                    (1..5).firstNotNullOf {
                        intro.wizard.navigateNext()
                        // Consumes started intents until home turns up or none is left, so an
                        // activity started beside home is passed over.
                        generateSequence { nextStartedOrNull() }.firstOrNull { it.component?.className == HomeActivity::class.java.name }
                    }
                    return
                }
                // Any other started class falls through without sleeping and is read past on the
                // next loop.
                null -> Thread.sleep(50)
            }
        }
        throw AssertionError("home not started")
    }
}
