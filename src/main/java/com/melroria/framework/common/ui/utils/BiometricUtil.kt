/*
 * Wraps the AndroidX biometric library: callers check availability, build a BiometricPrompt bound
 * to an activity with success and failure lambdas, then pass that prompt to authenticate.
 * authenticate shows it using a prompt description built from string resources. isKeyguardSecure
 * separately reports whether a secure lock screen is set.
 */
package com.melroria.framework.common.ui.utils

import android.app.KeyguardManager
import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import clog.Clog
import com.melroria.framework.common.R

@Suppress("unused")
object BiometricUtil {
    @JvmStatic
    fun authenticate(
        context: Context,
        biometricPrompt: BiometricPrompt
    ) {
        biometricPrompt.authenticate(createPromptInfo(context))
    }

    // Function to check if biometric authentication is available / enrolled
    @JvmStatic
    fun canBiometricAuthenticate(context: Context): Boolean {
        val biometricManager = BiometricManager.from(context)
        // Any status other than BIOMETRIC_SUCCESS, such as no hardware or nothing enrolled, gives
        // false.
        return when (biometricManager.canAuthenticate()) {
            BiometricManager.BIOMETRIC_SUCCESS -> true
            else -> false
        }
    }

    // Function to create a BiometricPrompt object
    @JvmStatic
    fun createBiometricPrompt(
        context: Context,
        activity: FragmentActivity,
        onAuthenticateSuccess: () -> Unit,
        onAuthenticateFailure: () -> Unit
    ): BiometricPrompt {
        // The main executor makes every callback below run on the main thread, so the lambdas can
        // touch views.
        val executor = ContextCompat.getMainExecutor(context)
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(
                errorCode: Int,
                errString: CharSequence
            ) {
                super.onAuthenticationError(errorCode, errString)
                // Errors, including the user pressing the negative button, are only logged, and
                // neither lambda is invoked here.
                Clog.d("$errorCode :: $errString")
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                Clog.d("Authentication failed for an unknown reason")
                // A rejected biometric leaves the prompt open, so this can fire several times for
                // one prompt.
                onAuthenticateFailure.invoke()
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                Clog.d("Authentication was successful")
                onAuthenticateSuccess.invoke()
            }
        }
        return BiometricPrompt(activity, executor, callback)
    }

    // Function to create a PromptInfo object
    private fun createPromptInfo(context: Context): BiometricPrompt.PromptInfo {
        // With no device-credential fallback set, the builder requires negative button text, and
        // setConfirmationRequired(false) lets passive biometrics such as face succeed without an
        // extra tap.
        return BiometricPrompt.PromptInfo.Builder()
            .setTitle(context.resources.getString(R.string.fingerprint_login_title))
            .setSubtitle(context.resources.getString(R.string.fingerprint_login_subtitle))
            .setConfirmationRequired(false)
            .setNegativeButtonText(context.resources.getString(R.string.fingerprint_login_cancel))
            .build()
    }

    @JvmStatic
    fun isKeyguardSecure(context: Context): Boolean {
        val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        return keyguardManager.isKeyguardSecure
    }
}
