/*
 * Hosts a WebView that loads a configured URL with an Authorization bearer header, after filling
 * account IDs from the user's profile record into the URL template. On a fresh creation it can
 * wipe WebView storage and cookies when a remote config flag allows it. Each onResume reconfigures
 * the WebView and starts a coroutine that fetches the profile record, obtains a token and loads
 * the page. Token lookup asks the access-token provider first and falls back to the stored user
 * token; an empty result notifies the authentication-failure listener instead of loading. The
 * inner client re-issues same-origin OAuth authorize navigations with a header, opens PDF links in
 * an external viewer and turns app-scheme links into event-bus navigation events.
 */
package com.melroria.framework.common.ui

import analytics.framework.models.PageDescriptor
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.melroria.framework.common.events.OnNonCommodityClearCacheEvent
import com.melroria.framework.common.events.OnRequestAutopaySignup
import com.melroria.framework.common.events.OnRequestContactPreferencesEvent
import com.melroria.framework.common.events.OnRequestDashboardEvent
import com.melroria.framework.common.events.OnRequestDemandResponseEvent
import com.melroria.framework.common.events.OnRequestEvActivityEvent
import com.melroria.framework.common.events.OnRequestFlextraRedeemCreditsEvent
import com.melroria.framework.common.events.OnRequestLoyaltyEvent
import com.melroria.framework.common.events.OnRequestReliantRewindEvent
import com.melroria.framework.common.events.OnRequestRenewMyServiceEvent
import com.melroria.framework.common.events.OnRequestSolarRegistrationEvent
import com.melroria.framework.common.events.OnRequestUsageTab
import com.melroria.framework.common.events.OnRequestVivintActivityEvent
import com.melroria.framework.common.helpers.BundleArgsHolder
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.helpers.OneAppWebViewClient
import com.melroria.framework.common.helpers.fragmentArgs
import com.melroria.framework.common.helpers.primitive
import com.melroria.framework.common.managers.RemoteAppConfigRepository
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.protocols.AuthAccessTokenProvider
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseTabFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

/**
 * Fragment that displays web content with authentication token passed via Authorization header.
 *
 * Token is obtained from AuthAccessTokenProvider, falling back to the stored user token.
 */
@AndroidEntryPoint
class AuthenticatedWebViewFragment : Hilt_AuthenticatedWebViewFragment() {
    /**
     * Backing field for the view binding; it is non-null only between onCreateView and
     * onDestroyView, so the binding getter throws outside that window.
     */
    private var _binding: FragmentAuthenticatedWebviewBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var userSession: UserSession

    @Inject
    lateinit var commonSharedPreferences: CommonSharedPreferences

    @Inject
    lateinit var authAccessTokenProvider: AuthAccessTokenProvider

    @Inject
    lateinit var remoteAppConfigRepository: RemoteAppConfigRepository

    /**
     * Set in onAttach only when the host context implements the interface; otherwise it stays null
     * and token failures are only logged.
     */
    var onAuthenticationFailedListener: OnAuthenticationFailedListener? = null
    /**
     * Assigned in loadWebpage after the profile fetch completes; reloadHomePage reads it, so it
     * requires that a first load has reached that point.
     */
    lateinit var profileAccountRecord: ProfileAccountRecord

    interface OnAuthenticationFailedListener {
        fun onAuthenticationFailed()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach never clears the listener, so one assigned earlier is kept if a later context
        // does not implement the interface.
        if (context is OnAuthenticationFailedListener) {
            onAuthenticationFailedListener = context
        }
    }

    /**
     * Gate for reloadHomePage: a reload happens only while this is true.
     */
    var success: Boolean = false
    /**
     * Copied from args in loadWebpage; until then it is false, so the web client's OAuth header
     * retry and PDF handling stay off.
     */
    var enableBackUpHeader: Boolean = false

    override fun getAnalyticsPageName(): PageDescriptor? = null

    /**
     * Typed view over the argument bundle; url defaults to an empty string and enableBackUpHeader
     * to false.
     */
    class Args(bundle: Bundle = Bundle()) : BundleArgsHolder<Args>(bundle) {
        var url: String by bundleArgs.primitive("")
        var enableBackUpHeader: Boolean by bundleArgs.primitive(false, true)
    }

    val args: Args by fragmentArgs(::Args)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only clear WebView cookies / storage on a fresh entry (not on fragment recreate after
        // config change / process death) AND only if the remote flag is enabled.
        if (savedInstanceState == null &&
            remoteAppConfigRepository.clearCookiesOnOamDeeplinkLaunch
        ) {
            // Web storage for all origins is deleted; the cookie-removal callbacks are ignored,
            // and flush persists the emptied cookie store.
            android.webkit.WebStorage.getInstance().deleteAllData()
            android.webkit.CookieManager.getInstance().apply {
                removeAllCookies { }
                removeSessionCookies { }
                flush()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentAuthenticatedWebviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Setup and load run on every resume, so returning to this screen clears history and cache
     * again and reloads with a freshly obtained token.
     */
    override fun onResume() {
        super.onResume()
        setupWebview()
        loadWebpage()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view; coroutines in viewLifecycleOwner's scope are
        // cancelled at this point as well.
        _binding = null
    }

    /**
     * Format URL by replacing placeholders with actual values.
     * Supports:
     * - {{ca}} - Contract account ID
     * - {{northeastID}} - Northeast ID
     */
    private fun String.formatString(profileAccountRecord: ProfileAccountRecord): String {
        return this.replace("{{ca}}", profileAccountRecord.contractAccountId ?: "")
            .replace("{{northeastID}}", profileAccountRecord.northeastId ?: "")
    }

    /**
     * Whether the given URI points to the same scheme and host as the configured authenticated URL.
     */
    private fun isAuthenticatedOrigin(uri: Uri): Boolean {
        // Compares against the raw url template, not the formatted URL; its host is unaffected by
        // placeholders unless they sit in the host itself.
        val base = Uri.parse(args.url)
        val baseHost = base.host
        // A template with no host, such as the default empty url, matches nothing, so no
        // navigation gets a token attached through the client.
        if (baseHost.isNullOrEmpty()) {
            return false
        }
        return baseHost.equals(uri.host, ignoreCase = true) &&
            base.scheme.equals(uri.scheme, ignoreCase = true)
    }

    private fun setupWebview() {
        binding.webview.apply {
            // Clearing history and cache here, together with LOAD_NO_CACHE below, makes every
            // resume fetch content from the network.
            clearHistory()
            clearCache(true)

            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                cacheMode = WebSettings.LOAD_NO_CACHE
                setSupportZoom(false)
            }

            // A new client is created on each setup; it reads enableBackUpHeader from this
            // fragment on every navigation, not once.
            webViewClient = AuthenticatedWebViewClient()

            CsWebViewManager.injectEventTrackingInterface(this)

            WebView.setWebContentsDebuggingEnabled(false)
        }
    }

    /**
     * Load the web page with authentication token in Authorization header.
     */
    private fun loadWebpage() {
        // Scoped to the view lifecycle, so the work is cancelled if the view is destroyed before
        // the profile fetch or token lookup finishes, before binding is touched.
        viewLifecycleOwner.lifecycleScope.launch {
            // The indicator shown here is hidden by the client's page callbacks on success or by
            // the empty-token branch below.
            eventBus.post(ActivityProgressEvent.show())

            // The profile Single is awaited on the IO dispatcher and the result is cached in the
            // field for later reloads.
            profileAccountRecord = withContext(Dispatchers.IO) {
                userSession.getProfileAccountRecordSingle().await()
            }

            val url = args.url.formatString(profileAccountRecord)
            enableBackUpHeader = args.enableBackUpHeader

            Clog.d("Loading authenticated URL: $url")

            // Any Exception from the provider falls back to the token in stored user info; a null
            // userInfo gives null.
            val token = try {
                authAccessTokenProvider.getValidAccessToken()
            } catch (e: Exception) {
                Clog.e("Failed to get valid access token: ${e.message}")
                // Fallback to current token if refresh fails
                commonSharedPreferences.userInfo?.token
            }

            // Null and empty tokens are both treated as missing, so no request is sent without a
            // header.
            if (!token.isNullOrEmpty()) {
                val headers = mapOf("Authorization" to "Bearer $token")
                binding.webview.loadUrl(url, headers)
            } else {
                // No valid token - must re-authenticate
                Clog.w("No valid access token available for webview")
                eventBus.post(ActivityProgressEvent.hide())
                onAuthenticationFailedListener?.onAuthenticationFailed()
            }
        }
    }

    /**
     * Reload the home page with authentication token in Authorization header.
     */
    fun reloadHomePage() {
        val url = args.url.formatString(profileAccountRecord)

        // Empty when the url argument was never set, since Args defaults it to an empty string.
        if (url.isEmpty()) {
            return
        }

        if (success) {
            // Same token lookup and fallback as loadWebpage, but it reuses the cached profile
            // record instead of fetching it again.
            lifecycleScope.launch {
                eventBus.post(ActivityProgressEvent.show())

                val token = try {
                    authAccessTokenProvider.getValidAccessToken()
                } catch (e: Exception) {
                    Clog.e("Failed to get valid access token for reload: ${e.message}")
                    // Fallback to current token if refresh fails
                    commonSharedPreferences.userInfo?.token
                }

                if (!token.isNullOrEmpty()) {
                    val headers = mapOf("Authorization" to "Bearer $token")
                    binding.webview.loadUrl(url, headers)
                } else {
                    // No valid token - must re-authenticate
                    Clog.w("No valid access token available for webview reload")
                    eventBus.post(ActivityProgressEvent.hide())
                    onAuthenticationFailedListener?.onAuthenticationFailed()
                }
            }
        }
    }

    /**
     * Inner so it can read enableBackUpHeader, args and the injected services of the enclosing
     * fragment.
     */
    inner class AuthenticatedWebViewClient : OneAppWebViewClient() {

        /**
         * Returning true cancels the WebView's own navigation; otherwise the base client's result
         * decides.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            Clog.d("Authenticated Webview Redirect: ${request?.url}")

            // OAuth authorize requests without an Authorization header are reloaded with a bearer token
            if (request != null && (request.requestHeaders == null ||
                        !request.requestHeaders.containsKey("Authorization"))) {
                // All three must hold: the path contains /oauth2/authorize, the header flag is on,
                // and the target shares host and scheme with the configured URL; a redirect to
                // another host falls through to the checks below.
                if (request.url?.path?.contains("/oauth2/authorize") == true && enableBackUpHeader &&
                    isAuthenticatedOrigin(request.url)
                ) {
                    val url = request.url.toString()
                    // The navigation is cancelled by the return below and restarted with the
                    // header once the token lookup completes.
                    lifecycleScope.launch {
                        val token = try {
                            authAccessTokenProvider.getValidAccessToken()
                        } catch (e: Exception) {
                            Clog.e("Failed to get valid access token for URL override: ${e.message}")
                            commonSharedPreferences.userInfo?.token
                        }

                        if (!token.isNullOrEmpty()) {
                            val headers = mapOf("Authorization" to "Bearer $token")
                            view?.loadUrl(url, headers)
                        } else {
                            Clog.w("No valid access token available for URL override")
                            onAuthenticationFailedListener?.onAuthenticationFailed()
                        }
                    }
                    return true
                }
            }

            // Any URL containing ".pdf" anywhere, including its query, is sent to an external
            // viewer; the method then continues to the deep-link check and the base client's
            // decision.
            if (enableBackUpHeader) {
                if (request?.url != null) {
                    val s = request.url.toString()
                    if (s.contains(".pdf")) {
                        val i = Intent(Intent.ACTION_VIEW)
                        i.setDataAndType(request.url, "application/pdf")
                        // NO_HISTORY keeps the viewer activity off the back stack once the user
                        // leaves it.
                        i.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                        // With no app able to show PDFs, startActivity throws
                        // ActivityNotFoundException, which is only logged.
                        try {
                            startActivity(i)
                        } catch (e: ActivityNotFoundException) {
                            Clog.d("AuthenticatedWebViewFragment: No PDF viewer installed ${e.message}")
                        }
                    }
                }
            }

            // Handle app deep links
            if (request?.url?.scheme == "reliant" && request.url.host == "app") {
                // These links never load in the WebView, so no page callback will hide the
                // indicator; it is hidden here first.
                eventBus.post(ActivityProgressEvent.hide())

                // Path matching is exact and case-sensitive; an unknown path still returns true,
                // so the link is consumed with nothing posted.
                when (request.url.path) {
                    "/dashboard" -> {
                        // Mark Degrees of Difference as DIY enrolled / pending
                        userSession.isDegreesOfDifferenceEnrollSubmitted = true
                        // The cache-clear event is posted after the submitted flag is set, and the
                        // dashboard request goes last, once all the session fields are written.
                        eventBus.post(OnNonCommodityClearCacheEvent())
                        userSession.setDegreesOfDifferenceEnrolledStatus("PENDING")
                        userSession.setDegreesOfDifferenceEligibleStatus("DIY_ENROLLED")
                        userSession.enrolledDodThermostatBrand = "DIY_ENROLLED"
                        userSession.enrolledDodThermostatMpn = "D002"
                        eventBus.post(OnRequestDashboardEvent())
                    }
                    "/flextra" -> eventBus.post(OnRequestFlextraRedeemCreditsEvent(baseActivity))
                    "/autopay" -> eventBus.post(OnRequestAutopaySignup(baseActivity))
                    "/DOD" -> eventBus.post(OnRequestDemandResponseEvent(baseActivity))
                    "/VHE" -> eventBus.post(OnRequestVivintActivityEvent(baseActivity))
                    "/renewals" -> eventBus.post(OnRequestRenewMyServiceEvent(baseActivity))
                    "/loyalty" -> eventBus.post(OnRequestLoyaltyEvent(baseActivity))
                    "/linkinverter" -> eventBus.post(OnRequestSolarRegistrationEvent(baseActivity))
                    "/usage" -> eventBus.post(OnRequestUsageTab(baseActivity))
                    "/alerts" -> eventBus.post(OnRequestContactPreferencesEvent(baseActivity))
                    "/linkev" -> eventBus.post(OnRequestEvActivityEvent(baseActivity))
                    "/rewind" -> eventBus.post(OnRequestReliantRewindEvent(baseActivity))
                }

                return true
            }

            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageStarted(view: WebView, url: String, favicon: android.graphics.Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        /**
         * Hide is posted here and again in onPageFinished; whichever runs first removes the
         * indicator and the second post repeats it.
         */
        override fun onPageCommitVisible(view: WebView, url: String) {
            super.onPageCommitVisible(view, url)
            // Hide progress indicator once page is visible
            eventBus.post(ActivityProgressEvent.hide())
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Hide progress indicator
            eventBus.post(ActivityProgressEvent.hide())
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
        }
    }

    companion object {
        fun newInstance(configureFn: Args.() -> Unit): BaseTabFragment {
            val fragment = AuthenticatedWebViewFragment()
            fragment.arguments = Args().configure(configureFn)
            return fragment
        }
    }
}
