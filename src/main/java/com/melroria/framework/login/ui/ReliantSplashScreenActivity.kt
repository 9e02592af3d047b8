/*
 * Splash activity that on each start either closes a redundant launcher instance or runs the
 * startup manager's splash step and then requests login through the event bus.
 */
package com.melroria.framework.login.ui

import analytics.framework.models.PageDescriptor

import android.content.Intent

import androidx.lifecycle.coroutineScope

import com.melroria.framework.common.events.OnRequestLoginEvent
import com.melroria.framework.common.managers.AppStartupManager
import com.melroria.framework.common.protocols.LoginManager
import com.melroria.framework.common.ui.base.BaseActivity

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
class ReliantSplashScreenActivity : Hilt_ReliantSplashScreenActivity() {
    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var appStartupManager: AppStartupManager

    override fun onStart() {
        super.onStart()

        // A launcher MAIN intent reaching an activity that is not the task root means the task
        // already exists, so this instance finishes without repeating startup.
        if (!isTaskRoot &&
            intent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
            intent.action != null &&
            intent.action == Intent.ACTION_MAIN) {
            finish()
            return
        }

        // The login event is posted only after splashStart returns, and the coroutine is cancelled
        // along with the lifecycle.
        lifecycle.coroutineScope.launch {
            appStartupManager.splashStart(this@ReliantSplashScreenActivity)
            eventBus.post(OnRequestLoginEvent())
        }
    }

    override fun getAnalyticsPageName(): PageDescriptor? = null
}
