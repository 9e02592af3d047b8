/*
 * Decides whether the fingerprint intro step is shown and supplies its fragment.
 */
package com.melroria.framework.login.ui.fingerprint

import android.content.Context

import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.ui.intro.IntroFragment
import com.melroria.framework.common.ui.intro.IntroScreen
import com.melroria.framework.common.ui.utils.BiometricUtil
import com.melroria.framework.login.LoginSharedPreferences

import javax.inject.Inject

class EnableFingerprintIntroScreen @Inject constructor(
    private val session: UserSession,
    private val preferences: LoginSharedPreferences,
) : IntroScreen(0) {
    override fun createFragment(): IntroFragment = EnableFingerprintIntroFragment()

    /**
     * All five conditions must hold: a context, a connected service account, fingerprint login not
     * yet enabled, a first login and biometric support. The null check runs first, so the
     * biometric call never receives null.
     */
    override fun shouldDisplay(context: Context?): Boolean {
        return context != null &&
                session.hasServiceAccountConnected() &&
                !preferences.enableFingerPrint &&
                session.isFirstLogin() &&
                BiometricUtil.canBiometricAuthenticate(context)
    }
}
