/*
 * Intro step that offers fingerprint login. The skip button just moves the intro on. The enable
 * button checks the device and shows a dialog, and that dialog's callback stores the fingerprint
 * preference and advances the intro. Two analytics click events are logged, one before the dialog
 * and one from its callback, and the step needs the fragment to be attached to an activity.
 */
package com.melroria.framework.login.ui.fingerprint

import analytics.enums.ClickType
import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes

import com.melroria.framework.common.R
import com.melroria.framework.common.analytics.ActionName
import com.melroria.framework.common.analytics.AnalyticsHelper
import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.intro.IntroFragment
import com.melroria.framework.common.ui.utils.BiometricUtil
import com.melroria.framework.common.ui.utils.UIUtils
import com.melroria.framework.login.LoginSharedPreferences
import com.melroria.framework.login.databinding.EnableFingerprintIntroFragmentBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class EnableFingerprintIntroFragment : Hilt_EnableFingerprintIntroFragment() {
    @Inject
    lateinit var prefs: LoginSharedPreferences

    override fun getAnalyticsPageName(): PageDescriptor? = AnalyticsPageNames.enableBiometricScreen

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = EnableFingerprintIntroFragmentBinding.inflate(inflater, container, false)

        binding.btnNoThanks.setOnClickListener { continueIntro() }
        binding.btnEnableFingerprint.setOnClickListener { onEnableFingerprintClicked() }

        return binding.root
    }

    /**
     * The checks run in order, so the first one that fails picks the message. For example, a
     * secure lock screen with no enrolled biometrics gives the error title with the
     * register-fingerprint message. Only when both checks pass is the enabled message shown.
     */
    fun onEnableFingerprintClicked() {
        // Returns without doing anything when the fragment is detached, because requireContext
        // would otherwise throw.
        if (context == null) {
            return
        }

        val context = UIUtils.getActivity<BaseActivity>(requireContext())!!
        @StringRes val titleResource: Int
        @StringRes val messageResource: Int

        when {
            !BiometricUtil.isKeyguardSecure(context) -> {
                titleResource = R.string.error
                messageResource = com.melroria.framework.login.R.string.lock_screen_not_enabled
            }

            !BiometricUtil.canBiometricAuthenticate(context) -> {
                titleResource = R.string.error
                messageResource = com.melroria.framework.login.R.string.register_fingerprint
            }

            else -> {
                titleResource = com.melroria.framework.login.R.string.fingerprint_login_enabled
                messageResource = com.melroria.framework.login.R.string.fingerprint_login_enabled_message
            }
        }
        // This is logged before the dialog appears, and a null page name falls back to an empty
        // title.
        baseActivity.analyticsTrackingManager.trackOnClickAction(
            ClickType.Button,
            analyticsPageName?.pageTitle.orEmpty(),
            getString(com.melroria.framework.login.R.string.ok)
        )

        // Whichever message was chosen, the callback sets enableFingerPrint to true before it
        // continues the intro and logs the enabled event.
        DialogHelper.showMessageDialog(context, titleResource, messageResource) {
            prefs.enableFingerPrint=true
            continueIntro()
            baseActivity.analyticsTrackingManager.trackOnClickAction(
                ActionName.BIOMETRIC_LOGIN_ENABLED,
                ClickType.Modal,
                AnalyticsPageNames.loginScreen.pageTitle,
                AnalyticsHelper.ENABLE_BIOMETRIC.toString(),
                AnalyticsHelper.OK.toString()
            )
        }
    }
}
