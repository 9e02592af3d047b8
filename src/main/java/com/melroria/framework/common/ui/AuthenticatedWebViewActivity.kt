/*
 * Hosts an AuthenticatedWebViewFragment full-screen under a header view. onCreate reads url, title
 * and enableBackUpHeader from the launching intent's extras, inflates the layout, sets the header
 * title, then places a fresh fragment in the container. The activity acts as the fragment's
 * authentication-failure listener and closes itself when authentication fails.
 */
package com.melroria.framework.common.ui

import analytics.framework.models.PageDescriptor
import android.os.Bundle
import com.melroria.framework.common.R
import com.melroria.framework.common.databinding.ActivityAuthenticatedWebviewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AuthenticatedWebViewActivity : Hilt_AuthenticatedWebViewActivity(), AuthenticatedWebViewFragment.OnAuthenticationFailedListener {

    private lateinit var binding: ActivityAuthenticatedWebviewBinding
    private var authenticatedWebUrl: String? = null
    private var title: String? = null
    private var enableBackUpHeader: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        val webViewURL = intent.extras?.getString("url")
        authenticatedWebUrl = webViewURL

        val webViewTitle = intent.extras?.getString("title")
        title = webViewTitle
        // Falls back to false when the intent has no extras.
        enableBackUpHeader = intent.extras?.getBoolean("enableBackUpHeader")?:false
        super.onCreate(savedInstanceState)
        binding = ActivityAuthenticatedWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initializeViewPagerAdapter()
    }

    private fun initializeViewPagerAdapter() {
        binding.incHeaderView.setListener(this)
        // A blank title or the literal string "null" is shown as an empty header title.
        if (title.isNullOrBlank() || title == "null") {
            binding.incHeaderView.setTitle("")
        } else {
            binding.incHeaderView.setTitle(title)
        }
        val fragment = AuthenticatedWebViewFragment.newInstance {
            // The url extra is required here; if it is absent, the !! throws and the screen fails
            // to open.
            url = authenticatedWebUrl!!
            enableBackUpHeader = this@AuthenticatedWebViewActivity.enableBackUpHeader
        }
        supportFragmentManager.beginTransaction().apply {
            // Every fragment already attached is removed first, including any the fragment manager
            // restored from saved state. This leaves only the new web view fragment in the
            // container.
            supportFragmentManager.fragments.forEach { remove(it) }
            add(R.id.webViewContainer, fragment)
        }.commitNowAllowingStateLoss()
    }

    override fun getAnalyticsPageName(): PageDescriptor? = null

    override fun onAuthenticationFailed() {
        finish()
    }

}
