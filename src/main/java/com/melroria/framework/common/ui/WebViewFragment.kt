/*
 * Shows a web page that needs no login inside a fragment, taking its URL from an Args bundle.
 * newInstance stores the configured Args as the fragment's arguments, and onCreateView inflates
 * the layout. On each onResume the fragment shows progress and, if the URL is not empty, reloads
 * it with the inner client. That client hides the progress when the page finishes or when a load
 * error is reported.
 */
package com.melroria.framework.common.ui

import analytics.framework.models.PageDescriptor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView

import androidx.lifecycle.lifecycleScope

import clog.Clog

import com.melroria.framework.common.databinding.FragmentWebviewBinding
import com.melroria.framework.common.events.ActivityProgressEvent
import com.melroria.framework.common.helpers.BundleArgsHolder
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.helpers.OneAppWebViewClient
import com.melroria.framework.common.helpers.fragmentArgs
import com.melroria.framework.common.helpers.primitive
import com.melroria.framework.common.ui.base.BaseFragment

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment() {
    private var _binding: FragmentWebviewBinding? = null

    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var eventBus: EventBus

    override fun getAnalyticsPageName(): PageDescriptor? = null

    class Args(bundle: Bundle = Bundle()) : BundleArgsHolder<Args>(bundle) {
        /**
         * Defaults to an empty string, which loadWebPage treats as nothing to load.
         */
        var url: String by bundleArgs.primitive("")

    }

    /**
     * Read from the arguments that newInstance set.
     */
    val args by fragmentArgs(::Args)
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentWebviewBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, coming back to the fragment loads the page again.
        loadWebPage()
    }

    /**
     * This method loads the non-authenticated web page
     */
    private fun loadWebPage() {
        // Open the non-authenticated URL in the Webview when it is not empty
        lifecycleScope.launch {
            // lifecycleScope runs this block on the main thread, where WebView calls must be made.
            eventBus.post(ActivityProgressEvent.show())
            val resourceURL = args.url
            if (resourceURL.isNotEmpty())
            {
                binding.webview.settings.javaScriptEnabled = true
                binding.webview.settings.domStorageEnabled = true
                // Zoom is off here, unlike the activity's WebView.
                binding.webview.settings.setSupportZoom(false)
                binding.webview.webViewClient = NonAuthenticatedWebViewClient()
                Clog.d("Loading Non-authenticated URL: $resourceURL")
                binding.webview.loadUrl(resourceURL)
            }
        }
    }

    companion object {
        /**
         * configureFn sets fields on a fresh Args, for example newInstance { url = pageUrl }.
         */
        fun newInstance(configureFn: Args.() -> Unit): BaseFragment {
            return WebViewFragment().apply {
                arguments = Args().configure(configureFn)
            }
        }
    }

    inner class NonAuthenticatedWebViewClient : OneAppWebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // When page is finished we stop the loading
            eventBus.post(ActivityProgressEvent.hide())
        }

        /**
         * Can be called for a failed sub-resource as well as the main page, so hide may be posted
         * before the page has finished.
         */
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            Clog.d("Error while loading Non-authenticated URL: $error")
            eventBus.post(ActivityProgressEvent.hide())
        }
    }
}
