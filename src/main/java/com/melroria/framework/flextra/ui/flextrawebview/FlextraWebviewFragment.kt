/*
 * Shows a WebView that loads the URL passed in the fragment arguments and sends a bearer token in
 * the Authorization header. Each time the fragment resumes, it sets up the WebView (JavaScript,
 * DOM storage, no caching, a JavaScript bridge named "app" and a custom client) and then starts a
 * coroutine that gets a token. If the token provider throws, the coroutine falls back to a stored
 * token. A progress indicator is shown over the event bus before loading and hidden when the page
 * finishes, fails, a deep link is caught or no token exists. Links with scheme "reliant" and host
 * "app" never load in the page, and the path "/flextraCredits" opens the credit redemption
 * activity.
 */
package com.melroria.framework.flextra.ui.flextrawebview

import analytics.framework.models.PageDescriptor
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import clog.Clog
import com.solraren.android.api.CsWebViewManager
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.databinding.FragmentAuthenticatedWebviewBinding
import com.melroria.framework.common.events.ActivityProgressEvent
import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.common.helpers.BundleArgsHolder
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.helpers.OneAppWebViewClient
import com.melroria.framework.common.helpers.fragmentArgs
import com.melroria.framework.common.helpers.primitive
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.protocols.AuthAccessTokenProvider
import com.melroria.framework.common.protocols.LoginManager
import com.melroria.framework.common.ui.base.BaseFragment
import com.melroria.framework.flextra.ui.redeemcredits.FlextraRedeemCreditsActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FlextraWebviewFragment : Hilt_FlextraWebviewFragment() {

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var userSession: UserSession

    @Inject
    lateinit var commonSharedPreferences: CommonSharedPreferences

    @Inject
    lateinit var authAccessTokenProvider: AuthAccessTokenProvider

    private var _binding: FragmentAuthenticatedWebviewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because the getter's !! throws outside
     * that window.
     */
    private val binding
        get() = _binding!!

    /**
     * Overwritten from args.url on every load, so it holds the URL most recently requested.
     */
    var url: String = ""

    class Args(bundle: Bundle = Bundle()) : BundleArgsHolder<Args>(bundle) {
        /**
         * Defaults to an empty string when the caller never sets it.
         */
        var url by bundleArgs.primitive("")
    }

    val args: Args by fragmentArgs(::Args)

    interface OnAuthenticationFailedListener {
        fun onAuthenticationFailed()
    }

    var onAuthenticationFailedListener: OnAuthenticationFailedListener? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is captured only when the attaching context implements the interface. Otherwise
        // the listener stays null and authentication failures go unreported.
        if (context is OnAuthenticationFailedListener) {
            onAuthenticationFailedListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAuthenticatedWebviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Setup runs before the load so the client and bridge are in place for the first request.
        // Both run on every resume, so the cache is cleared and the page reloaded each time the
        // fragment returns to the foreground.
        setupWebview()
        loadWebpage()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive past the view
        // lifecycle.
        _binding = null
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebview() {
        // Clearing the disk cache together with LOAD_NO_CACHE makes every load come from the
        // network.
        binding.webview.clearCache(true)
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.domStorageEnabled = true
        binding.webview.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webview.settings.setSupportZoom(false)
        // The page's scripts see this object as "app"; its only exposed method, showToast, does
        // nothing.
        binding.webview.addJavascriptInterface(WebViewJavaScriptInterface(), "app")
        binding.webview.webViewClient = AuthenticatedWebViewClient()
        CsWebViewManager.injectEventTrackingInterface(binding.webview)
    }

    private fun loadWebpage() {
        // Scoped to the view lifecycle, so the coroutine is cancelled before the binding is
        // cleared in onDestroyView.
        viewLifecycleOwner.lifecycleScope.launch {
            eventBus.post(ActivityProgressEvent.show())
            url = args.url
            Clog.d("Loading authenticated URL: $url")
            
            // Get valid access token
            val authToken = try {
                authAccessTokenProvider.getValidAccessToken()
            } catch (e: Exception) {
                // Any exception from the provider falls through to the stored token, which can
                // itself be null when userInfo is absent.
                Clog.e("Failed to get valid access token: ${e.message}")
                // Fallback to stored token
                commonSharedPreferences.userInfo?.token
            }
            
            // Handles both null from the fallback and an empty stored string, so either case takes
            // the failure branch.
            if (!authToken.isNullOrEmpty()) {
                val headers = mapOf("Authorization" to "Bearer $authToken")
                binding.webview.loadUrl(url, headers)
            } else {
                Clog.w("No valid access token available for flextra webview")
                // Hidden here because no page load starts, so onPageFinished will never hide it.
                eventBus.post(ActivityProgressEvent.hide())
                // Notify the host that authentication failed
                onAuthenticationFailedListener?.onAuthenticationFailed()
            }
        }
    }

    inner class AuthenticatedWebViewClient : OneAppWebViewClient() {
        
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // Handle deep link redirects
            if (request.url.scheme == "reliant" && request.url.host == "app") {
                when (request.url.path) {
                    "/flextraCredits" -> {
                        eventBus.post(ActivityProgressEvent.hide())
                        eventBus.post(
                            StartActivityEvent(
                                baseActivity,
                                FlextraRedeemCreditsActivity::class.java
                            )
                        )
                    }
                }
                // Returning true stops the WebView from trying to load the custom scheme itself.
                return true // Consume the deep link
            }
            // Every other URL is left to the shared base client.
            return super.shouldOverrideUrlLoading(view, request)
        }
        
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageCommitVisible(view: WebView?, url: String?) {
            super.onPageCommitVisible(view, url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Closes the indicator that loadWebpage opened.
            eventBus.post(ActivityProgressEvent.hide())
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            // Also hides the indicator on a failed load, so it does not stay on screen.
            eventBus.post(ActivityProgressEvent.hide())
        }
    }

    /**
     * Reports no page descriptor for analytics.
     */
    override fun getAnalyticsPageName(): PageDescriptor? = null

    inner class WebViewJavaScriptInterface {
        @JavascriptInterface
        fun showToast() {}
    }

    companion object {
        /**
         * Applies configureFn to a fresh Args, for example newInstance { url = targetUrl }, and
         * stores the result as the fragment's arguments before it is attached.
         */
        fun newInstance(configureFn: Args.() -> Unit): BaseFragment {
            val fragment = FlextraWebviewFragment()
            fragment.arguments = Args().configure(configureFn)
            return fragment
        }
    }
}
