/*
 * Checks EnableFingerprintIntroScreen.shouldDisplay one condition at a time. It first meets every
 * condition, then flips a single input, asserts false and restores that input, so each failure
 * message names the one input at fault.
 */
package com.melroria.framework.login.ui.fingerprint

import android.app.Application
import android.hardware.biometrics.BiometricManager
import androidx.test.core.app.ApplicationProvider
import com.melroria.framework.common.TestSessions
import com.melroria.framework.login.LoginSharedPreferences
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/**
 * The offer to turn on fingerprint login after the first sign-in.
 */
@RunWith(RobolectricTestRunner::class)
class FingerprintIntroTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = TestSessions.preferences()
    private val session = TestSessions.session(prefs)
    private val loginPrefs = object : LoginSharedPreferences {
        override var enableFingerPrint = false
        override var saveLoginChecked = false
        override var fingerprintCheckCount = 0
        override var firstName = ""
    }
    private val screen = EnableFingerprintIntroScreen(session, loginPrefs)

    private fun deviceCanAuthenticate(can: Boolean) {
        // The Robolectric shadow of the system BiometricManager decides what the screen sees as
        // the device's biometric ability.
        val biometrics = Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java))
        biometrics.setCanAuthenticate(can)
        biometrics.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
    }

    @Test
    fun offeredOnlyAtAFirstLoginWithAServiceAccountOnADeviceThatCanAuthenticateUntilTurnedOn() {
        session.setFirstLogin(true)
        prefs.serviceAccountConnected = true
        deviceCanAuthenticate(true)
        assertTrue(screen.shouldDisplay(app))
        // With all conditions met, a null context still gives false.
        assertFalse(screen.shouldDisplay(null))

        loginPrefs.enableFingerPrint = true
        assertFalse("already on", screen.shouldDisplay(app))
        loginPrefs.enableFingerPrint = false

        deviceCanAuthenticate(false)
        assertFalse("no biometrics", screen.shouldDisplay(app))
        deviceCanAuthenticate(true)

        // From here on, every input the earlier steps changed is back to its "offer" value, so
        // only the changed input explains a false result.
        prefs.serviceAccountConnected = false
        assertFalse("no service account", screen.shouldDisplay(app))
        prefs.serviceAccountConnected = true

        session.setFirstLogin(false)
        assertFalse("not the first login", screen.shouldDisplay(app))
    }
}
