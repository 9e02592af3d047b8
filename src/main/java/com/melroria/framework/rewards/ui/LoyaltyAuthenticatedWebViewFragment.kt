/*
 * Shows a remote web page inside a WebView, authenticated by a bearer token sent in the
 * Authorization header. On a fresh creation, it can wipe WebView storage and cookies, depending on
 * a remote config flag. Each resume re-applies the WebView settings and then runs loadWebpage.
 * That method fetches the profile account, formats the URL, picks a token, and either loads the
 * page or notifies the host that authentication failed. A nested client turns app deeplinks into
 * event-bus posts, sends PDFs to a Chrome tab, and hides the progress indicator that the load
 * steps show.
 */
package com.melroria.framework.rewards.ui

import analytics.framework.models.PageDescriptor
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import clog.Clog
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.databinding.FragmentAuthenticatedWebviewBinding
import com.melroria.framework.common.events.ActivityProgressEvent
import com.melroria.framework.common.events.OnRequestAccountMessagesEvent
import com.melroria.framework.common.events.OnRequestAutopaySignup
import com.melroria.framework.common.events.OnRequestPaperlessBillingEvent
import com.melroria.framework.common.helpers.BundleArgsHolder
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.helpers.OneAppWebViewClient
import com.melroria.framework.common.helpers.fragmentArgs
import com.melroria.framework.common.helpers.primitive
import com.melroria.framework.common.managers.RemoteAppConfigRepository
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.protocols.AuthAccessTokenProvider
import com.melroria.framework.common.ui.base.BaseFragment
import com.melroria.framework.common.ui.utils.UIUtils
import com.melroria.framework.common.ui.utils.WebUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class LoyaltyAuthenticatedWebViewFragment : Hilt_LoyaltyAuthenticatedWebViewFragment() {
    /**
     * Backing field that is non-null only between onCreateView and onDestroyView; reading binding
     * outside that window throws.
     */
    private var _binding: FragmentAuthenticatedWebviewBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var userSession: UserSession

    @Inject
    lateinit var remoteAppConfigRepository: RemoteAppConfigRepository

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var commonSharedPreferences: CommonSharedPreferences

    @Inject
    lateinit var authAccessTokenProvider: AuthAccessTokenProvider

    /**
     * Holds the formatted URL once loadWebpage has run; reloadHomePage stays a no-op while this is
     * still empty.
     */
    var url: String = ""

    val args: Args by fragmentArgs(::Args)

    class Args(bundle: Bundle = Bundle()) : BundleArgsHolder<Args>(bundle) {
        // Reads as an empty string when the caller never set it.
        var url: String by bundleArgs.primitive("")
    }

    /**
     * Host callback invoked whenever no usable bearer token can be found.
     */
    interface OnAuthenticationFailedListener {
        fun onAuthenticationFailed()
    }

    var onAuthenticationFailedListener: OnAuthenticationFailedListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the attaching context is checked, so a host that does not implement the interface
        // leaves the listener null and token failures just hide progress.
        if (context is OnAuthenticationFailedListener) {
            onAuthenticationFailedListener = context
        }
    }

    // Method to create an instance of the fragment
    companion object {
        /**
         * Applies configureFn to a fresh Args and stores its bundle as the fragment arguments,
         * which the args delegate later reads back.
         */
        fun newInstance(configureFn: Args.() -> Unit): BaseFragment {
            val fragment = LoyaltyAuthenticatedWebViewFragment()
            fragment.arguments = Args().configure(configureFn)
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Only clear cookies/storage when launching fresh from deeplink, NOT on config change (rotation)
        if (savedInstanceState == null) {
            // The clearing is gated by a remote config flag, so when it is off, cookies and
            // storage from earlier sessions stay in place.
            if (remoteAppConfigRepository.clearCookiesOnOamDeeplinkLaunch) {
                WebStorage.getInstance().deleteAllData()
                Clog.d("LoyaltyAuthenticatedWebViewFragment: Cleared WebStorage (localStorage/IndexedDB)")
                
                // Clear all cookies from both in-memory and persistent storage
                val cookieManager = CookieManager.getInstance()
                // The completion callbacks are empty, so execution continues without waiting for
                // removal to finish; flush then asks CookieManager to persist the cookie state.
                cookieManager.removeAllCookies { }
                cookieManager.removeSessionCookies { }
                cookieManager.flush()
            }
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

    /**
     * Because this runs on every resume, returning to the screen clears the WebView again and
     * reloads the page with a freshly obtained token.
     */
    override fun onResume() {
        super.onResume()
        setupWebview()
        loadWebpage()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupWebview() {
        binding.webview.apply {
            // Clearing the cache and using LOAD_NO_CACHE makes each load go to the network with
            // the current header instead of showing cached content.
            clearHistory()
            clearCache(true)
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.setSupportZoom(false)

            // Exposes the bridge object to page scripts as the global name "push"; only its
            // @JavascriptInterface methods are callable from JavaScript.
            addJavascriptInterface(WebViewJavaScriptInterface(), "push")

            webViewClient = AuthenticatedWebViewClient()

            // This is a static setting, so it applies to every WebView in the process, not just
            // this one.
            WebView.setWebContentsDebuggingEnabled(false)
        }
    }

    private fun loadWebpage() {
        // Scoped to the view lifecycle so the coroutine is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            eventBus.post(ActivityProgressEvent.show())
            // Awaits the Rx Single on the IO dispatcher, then resumes on the main thread for the
            // WebView calls.
            val account = withContext(Dispatchers.IO) {
                userSession.profileAccountRecordSingle.await()
            }

            url = WebUtils.formatWebViewUrl(args.url, account!!)
            Clog.d("Loading authenticated URL: $url")

            // Token precedence is provider first, then the stored token. For example, if the
            // provider throws and userInfo is null, the result is null and the failure branch
            // below runs.
            val bearerToken = try {
                authAccessTokenProvider.getValidAccessToken()
            } catch (e: Exception) {
                Clog.e("Failed to get valid access token: ${e.message}")
                // Fallback to stored token if session token unavailable
                commonSharedPreferences.userInfo?.token
            }

            // Null and empty tokens are treated alike; progress is hidden here because no page
            // load will reach onPageFinished to hide it.
            if (bearerToken.isNullOrEmpty()) {
                Clog.w("No valid access token available for loyalty webview")
                eventBus.post(ActivityProgressEvent.hide())
                onAuthenticationFailedListener?.onAuthenticationFailed()
                return@launch
            }

            // WebView adds these extra headers only to this request, not to later navigations the
            // page triggers itself.
            binding.webview.loadUrl(url, mapOf("Authorization" to "Bearer $bearerToken"))
        }
    }

    fun reloadHomePage() {
        if (url.isNotEmpty()) {
            // Uses the fragment's scope rather than the view's, which is why the binding is
            // accessed null-safely below and the load is skipped if the view is gone.
            lifecycleScope.launch {
                eventBus.post(ActivityProgressEvent.show())
                
                val bearerToken = try {
                    authAccessTokenProvider.getValidAccessToken()
                } catch (e: Exception) {
                    Clog.e("Failed to get valid access token for reload: ${e.message}")
                    commonSharedPreferences.userInfo?.token
                }

                if (bearerToken.isNullOrEmpty()) {
                    Clog.w("No valid access token available for loyalty webview reload")
                    eventBus.post(ActivityProgressEvent.hide())
                    onAuthenticationFailedListener?.onAuthenticationFailed()
                    return@launch
                }

                _binding?.webview?.loadUrl(url, mapOf("Authorization" to "Bearer $bearerToken"))
            }
        }
    }

    /**
     * Bridge instance registered under the name "push" in setupWebview.
     */
    inner class WebViewJavaScriptInterface {
        @JavascriptInterface
        fun showToast() {
        }
    }

    /**
     * Checks deeplinks first, then PDFs, and passes every other URL to the base client.
     */
    inner class AuthenticatedWebViewClient : OneAppWebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            Clog.d("Loyalty Redirect: ${request.url}")

            // check for deeplinks
            if (request.url.scheme == "reliant" && request.url.host == "app") {
                when (request.url.path) {
                    "/paperless" -> eventBus.post(OnRequestPaperlessBillingEvent(baseActivity))
                    "/autopay" -> eventBus.post(OnRequestAutopaySignup(baseActivity))
                    "/messages" -> eventBus.post(OnRequestAccountMessagesEvent(baseActivity))
                }

                // close this activity/fragment
                baseActivity.finish()

                return true
            }

            // check if this uri is a pdf
            if (request.url.lastPathSegment?.endsWith(".pdf") == true) {
                UIUtils.openChromeTab(baseActivity, request.url.toString())
                return true
            }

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

            // Pairs with the show posted before loading, so the indicator disappears once a page
            // finishes.
            eventBus.post(ActivityProgressEvent.hide())
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)

            // Also hides progress on errors, so a failed load does not leave the indicator
            // visible.
            eventBus.post(ActivityProgressEvent.hide())
        }
    }

    /**
     * Returns no page descriptor, so this screen supplies no analytics page name.
     */
    override fun getAnalyticsPageName(): PageDescriptor? = null
}
