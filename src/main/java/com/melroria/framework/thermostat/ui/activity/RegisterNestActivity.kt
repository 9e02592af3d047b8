/*
 * Runs the Nest linking round trip through a browser Custom Tab. On each onResume a flag picks the
 * step. If no tab has been opened yet, loadUrl fills the saved OAuth URL with the user's account
 * id and opens it after a one-second delay. When the user returns from the tab the flag is set, so
 * exit refreshes the profile, records success or failure and closes. Back is ignored, so the
 * screen only closes through the error dialog or exit.
 */
package com.melroria.framework.thermostat.ui.activity

import analytics.enums.DeviceType
import analytics.events.AnalyticsFlowNames
import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import clog.Clog
import com.melroria.framework.common.analytics.AnalyticsHelper
import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.protocols.LoginResult
import com.melroria.framework.common.protocols.LoginService
import com.melroria.framework.thermostat.ThermostatSharedPreferences
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

@AndroidEntryPoint
class RegisterNestActivity : Hilt_RegisterNestActivity() {

    @Inject
    lateinit var loginService: LoginService

    /**
     * Set just before the tab launches and cleared on the next resume; this switch is what turns
     * the return from the browser into a call to exit.
     */
    private var mCustomTabsOpened = false

    @Inject
    lateinit var prefs: ThermostatSharedPreferences

    override fun getAnalyticsPageName(): PageDescriptor {
        return AnalyticsPageNames.googleNestThermostatLinkGoogleSignIn
    }

    override fun onBackPressed() {
        // disallow back button
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(android.R.layout.browser_link_context_header)


        // The two flows are started with different boolean flags, and exit completes them with the
        // same flags, but only on success.
        analyticsTrackingManager.trackFlowStarted(AnalyticsFlowNames.nestRegistration, true)
        analyticsTrackingManager.trackFlowStarted(AnalyticsFlowNames.nestThermostatLink, false)
        analyticsTrackingManager.trackPage(this.getAnalyticsPageName())
    }

    private fun loadUrl() {
        // Schedule launching the url in a browser window after a short delay (to allow the progress indicator to be displayed)
        progressIndicator.showProgressIndicator(this)

        val url: String? = prefs.nestOauthUrl

        // Example: a stored URL ending in "&state=?" becomes "&state=" followed by the account id;
        // a URL without "state=?" passes through unchanged, while a null or empty one becomes
        // null.
        val formattedUrl = url?.let { it ->
            if (it.isNotEmpty())
                it.replace("state=?", "state=" + userSession.userAccountId)
            else null
        }

        if (formattedUrl == null) {
            Clog.d("Missing Nest OAuth URL")
            progressIndicator.dismissProgressIndicator(this)
            // Back is ignored here, so the dialog's OK closes the screen.
            DialogHelper.showErrorDialog(this, onOkClicked = { finish() })
            return
        }

        // The one-second delay gives the progress indicator time to show before the browser covers
        // the screen.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                progressIndicator.dismissProgressIndicator(this@RegisterNestActivity)

                // Launch the url in a browser window
                // The browser window is also called a Custom Tab, based on the Chrome implementation
                mCustomTabsOpened = true
                val customTabsIntent = CustomTabsIntent.Builder()
                    .setStartAnimations(
                        this@RegisterNestActivity,
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                    )
                    .setExitAnimations(
                        this@RegisterNestActivity,
                        android.R.anim.fade_out,
                        android.R.anim.fade_in
                    )
                    .build()
                customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                customTabsIntent.launchUrl(this@RegisterNestActivity, Uri.parse(formattedUrl))
            }
        }, 1000)
    }

    private fun exit() {
        // Any result other than LoginResult.Success is treated as a failed link; both branches
        // finish the screen.
        loginService.refreshProfileAsync(this) {
            if (it is LoginResult.Success) {
                analyticsTrackingManager.trackFlowCompleted(
                    AnalyticsFlowNames.nestRegistration,
                    true
                )
                analyticsTrackingManager.trackFlowCompleted(
                    AnalyticsFlowNames.nestThermostatLink,
                    false
                )
                analyticsTrackingManager.trackSmartDeviceInteraction(
                    DeviceType.Nest,
                    AnalyticsHelper.LINK_SUCCESSFUL.toString(),
                    true
                )
                analyticsTrackingManager.trackPage(AnalyticsPageNames.nestLinkSuccessfulScreen)
                finish()
            } else {
                analyticsTrackingManager.trackPage(AnalyticsPageNames.nestLinkFailureScreen)
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Trace: the first resume sees false and calls loadUrl, the timer sets true and opens the
        // tab, and the resume after the tab closes sees true, resets it and calls exit.
        if (mCustomTabsOpened) {
            mCustomTabsOpened = false
            exit()
        } else {
            loadUrl()
        }
    }

}
