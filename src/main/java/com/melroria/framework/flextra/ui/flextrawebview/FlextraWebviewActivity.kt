/*
 * Shows the Flextra web page for the signed-in user. onCreate inflates the layout, then a
 * coroutine awaits the profile, builds the URL and swaps a FlextraWebviewFragment into the
 * flextraScreen container. The fragment ends the activity through onAuthenticationFailed.
 */
package com.melroria.framework.flextra.ui.flextrawebview

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.utils.WebUtils
import com.melroria.framework.flextra.R
import com.melroria.framework.flextra.databinding.ActivityFlextraWebViewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

@AndroidEntryPoint
class FlextraWebviewActivity : Hilt_FlextraWebviewActivity(), FlextraWebviewFragment.OnAuthenticationFailedListener {

    private lateinit var binding: ActivityFlextraWebViewBinding

    override fun getAnalyticsPageName() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFlextraWebViewBinding.inflate(layoutInflater)

        setContentView(binding.root)
        initializeView()
    }

    private fun initializeView() {
        binding.incHeaderView.setListener(this)

        // lifecycleScope cancels this coroutine when the activity is destroyed, so no fragment
        // transaction runs after that.
        lifecycleScope.launch {
            val profileData = userSession.getProfileAccountRecordSingle().await()
            val baseWebViewUrl = localConfig.timeOfUseUrl
            // The suffix starts with '&', so it is joined to the formatted URL as one more query
            // parameter.
            val webViewUrl = WebUtils.formatWebViewUrl(baseWebViewUrl, profileData) + "&program=flextra"
            initiateAuthenticatedWebViewFlow(webViewUrl)
        }
    }

    private fun initiateAuthenticatedWebViewFlow(flextraUrl: String) {
        val baseWebviewFragment = FlextraWebviewFragment.newInstance {
            url = flextraUrl
        }
        supportFragmentManager.beginTransaction().apply {
            // Removing every existing fragment first leaves a single web view when onCreate runs
            // again on a recreated activity that has restored fragments.
            supportFragmentManager.fragments.forEach { remove(it) }
            add(R.id.flextraScreen, baseWebviewFragment)
            // Commits at once without throwing if state was already saved, which can happen after
            // the asynchronous wait.
            commitNowAllowingStateLoss()
        }
    }

    override fun onAuthenticationFailed() {
        finish()
    }
}
