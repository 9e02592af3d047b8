/*
 * Shows a web page in an activity that takes its URL and header title from intent extras and
 * reports progress and login requests over the event bus. onCreate sets up the WebView with the
 * inner client and loads the URL. When the URL contains the logout endpoint, it also starts a
 * 40-second main-thread timer that requests login. An app redirect to the OAuth path cancels that
 * timer before requesting login itself, and onDestroy cancels it too.
 */
package com.melroria.framework.common.ui

import analytics.framework.models.PageDescriptor

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView

import clog.Clog

import com.melroria.framework.common.databinding.ActivityWebviewBinding
import com.melroria.framework.common.events.ActivityProgressEvent
import com.melroria.framework.common.events.OnRequestLoginEvent
import com.melroria.framework.common.helpers.OneAppWebViewClient
import com.melroria.framework.common.models.login.MelroZoConfig

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * This class is an activity for Webviews
 */
@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity() {

    /**
     * Null until onCreate inflates it, so every use goes through safe calls.
     */
    private var binding: ActivityWebviewBinding? = null

    @Inject
    lateinit var melroZoConfig: MelroZoConfig

    /**
     * Both stay null unless the URL matched the logout endpoint, so cancelLogoutTimer does nothing
     * in that case.
     */
    private var logoutHandler: Handler? = null
    private var logoutRunnable: Runnable? = null

    // Timeout duration in milliseconds
    private val logoutTimeoutMillis = 40000L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        val gson = intent.extras?.getString("url")
        val title = intent.extras?.getString("title")
        // Without both extras the activity shows only its layout, with no client, title or page
        // load set up.
        if (gson != null && title != null) {
            binding?.webview?.clearCache(true)
            binding?.incHeaderView?.setListener(this)
            binding?.webview?.webViewClient = WebViewClient()
            binding?.webview?.settings?.javaScriptEnabled = true
            binding?.webview?.settings?.domStorageEnabled = true
            binding?.webview?.settings?.setSupportZoom(true)
            binding?.incHeaderView?.setTitle(title)

            binding?.webview?.loadUrl(gson)
            // The client below hides this progress when the page is committed or finished, or when
            // it sends a link to the app.
            eventBus.post(ActivityProgressEvent.show())
            // For the logout endpoint, request login once the timeout passes
            if(gson.contains(melroZoConfig.melroZoLogoutEndpoint))
            {
                // The check is a substring match, so any URL that contains the endpoint text
                // starts the timer.
                startLogoutTimer()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        println("onBackPressed WebActivity")

    }

    override fun onDestroy() {
        super.onDestroy()
        cancelLogoutTimer()
    }

    override fun getAnalyticsPageName(): PageDescriptor? {
        return null
    }

    private fun startLogoutTimer() {
        logoutHandler = Handler(Looper.getMainLooper())
        logoutRunnable = Runnable {
            // Handle timeout logic for logout redirects
            eventBus.post(OnRequestLoginEvent())
        }
        // Fires on the main looper 40000 ms later unless removed first.
        logoutHandler?.postDelayed(logoutRunnable!!, logoutTimeoutMillis)
    }

    private fun cancelLogoutTimer() {
        // Removes only a runnable that is still pending, so a timer that has already fired or was
        // never started leaves nothing to remove.
        logoutRunnable?.let { logoutHandler?.removeCallbacks(it) }
    }

    inner class WebViewClient : OneAppWebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            Clog.d("Webview Redirect: " + request?.url)
            if (request?.url?.scheme == "reliant" && request.url.host == "app") {
                // App redirect: hide the progress and, for the OAuth redirect, request login
                eventBus.post(ActivityProgressEvent.hide())
                when (request.url.path) {
                    "/nrg_oauth_redirect" -> {
                        Clog.d("Webview Redirect: nrg_oauth_redirect - " + request.url)
                        cancelLogoutTimer()
                        eventBus.post(OnRequestLoginEvent())
                    }
                }
                return true
            }

            return super.shouldOverrideUrlLoading(view, request)
        }
        override fun onPageCommitVisible(view: WebView?, url: String?) {
            super.onPageCommitVisible(view, url)
            eventBus.post(ActivityProgressEvent.hide())
        }

        /**
         * A page can post hide twice, here and in onPageCommitVisible.
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            eventBus.post(ActivityProgressEvent.hide())
        }
    }
}
