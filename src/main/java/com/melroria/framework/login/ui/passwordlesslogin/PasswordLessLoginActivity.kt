package com.melroria.framework.login.ui.passwordlesslogin

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor

import android.os.Bundle

import androidx.activity.viewModels
import androidx.navigation.compose.rememberNavController

import com.melroria.framework.login.databinding.ActivityPasswordLessLoginBinding
import com.melroria.framework.login.ui.navigation.LoginNavGraph

import dagger.hilt.android.AndroidEntryPoint

/**
 * One-time-code login, opened from the login screen's link: the email step, then the code step,
 * both in Compose under the header. The view model is the activity's, the same one the nav graph
 * gets from hiltViewModel().
 */
@AndroidEntryPoint
class PasswordLessLoginActivity : Hilt_PasswordLessLoginActivity() {

    private val viewModel: PasswordLessLoginViewModel by viewModels()

    override fun getAnalyticsPageName(): PageDescriptor = AnalyticsPageNames.reliantLoginPasswordlessEmail

    // The email and code screens track their own pages.
    override fun trackAnalyticsPageName() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPasswordLessLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.incHeaderView.setListener(this)
        binding.oneTimeComposeView.setContent {
            LoginNavGraph(
                navController = rememberNavController(),
                passwordlessViewModel = viewModel,
                eventBus = eventBus,
                analyticsTrackingManager = analyticsTrackingManager
            )
        }
    }
}
