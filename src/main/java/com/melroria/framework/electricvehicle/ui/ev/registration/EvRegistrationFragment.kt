/*
 * Shows a WebView with a remote registration page and reports its outcome to a view model shared
 * with the activity. initializeUi fills a config URL template from the user's profile account
 * record, then configures and loads the WebView. Three paths end the flow, all through
 * refreshProfileAndFinishRegistration: the header back button, the system back press, and a page
 * link to the dashboard drawer. That method is guarded by a mutex, opens a one-slot channel and
 * refreshes the profile. It then takes any OnTokensRefreshedEvent the bus subscriber put in the
 * channel and passes its token and vehicle ids to the view model. The view model's events then
 * navigate to the dashboard or finish the activity.
 */
package com.melroria.framework.electricvehicle.ui.ev.registration

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor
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
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import clog.Clog
import com.solraren.android.api.CsWebViewManager
import com.melroria.framework.common.events.OnTokensRefreshedEvent
import com.melroria.framework.common.helpers.tryingWithError
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.protocols.LoginService
import com.melroria.framework.common.ui.base.BaseScreenDelegate
import com.melroria.framework.electricvehicle.databinding.FragmentEvRegistrationBinding
import dagger.hilt.android.AndroidEntryPoint
import features.ev.AndroidEvFeatureViewModelProvider
import features.ev.EvFeature
import features.ev.vm.AndroidEvRegistrationViewModel
import features.ev.vm.EvRegistrationViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.sync.Mutex
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class EvRegistrationFragment :
    Hilt_EvRegistrationFragment(),
    BaseScreenDelegate.Screen<EvRegistrationViewModel.State, EvRegistrationViewModel.Events, FragmentEvRegistrationBinding> {

    override var binding: FragmentEvRegistrationBinding? = null

    private val args: EvRegistrationFragmentArgs by navArgs()

    override val analyticsPageName: PageDescriptor
        get() = AnalyticsPageNames.eVRegistrationWebview

    /**
     * Used with tryLock, so a second finish request made while a refresh is running is dropped
     * rather than queued.
     */
    private val mutex = Mutex()

    @Inject
    lateinit var evFeature: EvFeature

    @Inject
    lateinit var loginService: LoginService

    @Inject
    lateinit var userSession: UserSession

    /**
     * Scoped to the activity, so the instance is shared with other fragments of the same activity;
     * the factory reads evFeature, which must be injected before first access.
     */
    override val vm: EvRegistrationViewModel by activityViewModels<AndroidEvRegistrationViewModel> {
        AndroidEvFeatureViewModelProvider(evFeature)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = BaseScreenDelegate.onCreateFragment(this, inflater, parent)

    /**
     * Each lifecycle hook runs the delegate after the framework's own handling.
     */
    override fun onResume() = super.onResume()
        .also { BaseScreenDelegate.onResume(this) }

    override fun onPause() = super.onPause()
        .also { BaseScreenDelegate.onPause(this) }

    override fun onDestroyView() = super.onDestroyView()
        .also { BaseScreenDelegate.onDestroy(this) }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentEvRegistrationBinding =
        FragmentEvRegistrationBinding.inflate(layoutInflater, parent, attachToRoot)

    override fun FragmentEvRegistrationBinding.initializeUi() {
        progressCircular.hide()
        // Waits for the profile record before building the URL: with model "X", contractAccountId
        // 100 and userAccountId 200, the placeholders become "X" and "100|200|RE".
        lifecycleScope.launchWhenCreated {
            val profileAccountRecord = userSession.profileAccountRecordSingle.await()
            val url = baseActivity.remoteAppConfigRepository.evRegisterSiteUrl.replace("{{EV_MODEL}}", args.evCarModel)
                .replace(
                    "{{STATE}}",
                    "${profileAccountRecord.contractAccountId}|${profileAccountRecord.userAccountId}|RE"
                )

            setWebView(this@initializeUi, url)
        }
        // Only the "back" key is handled; any other header action is ignored.
        incHeaderView.setListener {
            when (it) {
                "back" -> refreshProfileAndFinishRegistration()
            }
        }
        // handle back press
        baseActivity.onBackPressedDispatcher.addCallback(
            this@EvRegistrationFragment,
            object : OnBackPressedCallback(true) {
                // The callback is enabled from the start and tied to this fragment's lifecycle, so
                // back never pops the screen directly; it always goes through the profile refresh.
                override fun handleOnBackPressed() {
                    refreshProfileAndFinishRegistration()
                }
            }
        )
    }

    override suspend fun initializeVm() {
        vm.initialize()
    }

    /**
     * The error popup event is accepted but has no effect here.
     */
    override fun onEventEmitted(event: EvRegistrationViewModel.Events) {
        when (event) {
            is EvRegistrationViewModel.Events.NavigateToDashboard ->
                findNavController().navigate(EvRegistrationFragmentDirections.actionEvRegistrationFragmentToEvDashboardFragment())
            is EvRegistrationViewModel.Events.ExitEvFlow ->
                baseActivity.finish()
            is EvRegistrationViewModel.Events.ShowGenericErrorPopup -> {}
        }
    }

    private fun refreshProfileAndFinishRegistration() {
        lifecycleScope.launch {
            // Returns at once when another finish is in progress; the lock is released only in the
            // finally block below.
            if (!mutex.tryLock()) return@launch
            try {
                binding?.let {
                    it.progressCircular.show()
                    it.wvEvRegistration.visibility = View.GONE
                }
                // A fresh channel per attempt, holding at most one event; a newer event replaces
                // an unread older one.
                evTokensChannel = Channel(1, BufferOverflow.DROP_OLDEST)
                tryingWithError { loginService.refreshProfile() }
                // The bus delivers on the posting thread, so once refreshProfile returns its token
                // event is already in the channel; a failed or thrown refresh posts none and the
                // event is null.
                val tokenUpdatedEvent = evTokensChannel?.tryReceive()?.getOrNull()
                // Closed after the take so a late send fails rather than buffering stale tokens
                // for the next attempt.
                evTokensChannel?.close()
                // With no token event, the view model receives an empty token and an empty vehicle
                // list.
                vm.registrationWebviewCompleted(
                    tokenUpdatedEvent?.smartCarToken.orEmpty(),
                    tokenUpdatedEvent?.smartCarVehicleIdList.orEmpty()
                )
                // binding may be null here if the view was destroyed during the refresh, so
                // the UI update is skipped.
                binding?.let {
                    it.progressCircular.hide()
                    it.wvEvRegistration.visibility = View.VISIBLE
                }
            } finally {
                mutex.unlock()
            }
        }
    }

    /**
     * Null until the first finish attempt; afterwards it holds the last, closed channel, so later
     * bus events are dropped by trySend.
     */
    private var evTokensChannel: Channel<OnTokensRefreshedEvent>? = null

    @Subscribe
    fun listenForUpdatedTokens(ev: OnTokensRefreshedEvent) {
        // trySend does not suspend and, unlike send, does not throw once the channel is closed;
        // with the DROP_OLDEST buffer it does not wait for a receiver.
        evTokensChannel?.trySend(ev)
    }

    override fun FragmentEvRegistrationBinding.onStateEmitted(
        state: EvRegistrationViewModel.State
    ) {
    }

    private fun setWebView(viewBinding: FragmentEvRegistrationBinding, url: String) {
        // The spinner stays until the client's onPageFinished or onReceivedError hides it.
        binding?.progressCircular?.show()
        // Clearing the cache and LOAD_NO_CACHE make each load fetch the page from the network.
        viewBinding.wvEvRegistration.clearCache(true)
        viewBinding.wvEvRegistration.settings.apply {
            javaScriptEnabled = true
            setSupportZoom(true)
            builtInZoomControls = true
            loadWithOverviewMode = true
            defaultTextEncodingName = "utf-8"
            cacheMode = WebSettings.LOAD_NO_CACHE
            useWideViewPort = true
            allowContentAccess = true
            domStorageEnabled = true
        }
        // The client is installed before loadUrl so the first navigation already goes through its
        // overrides.
        setWebViewClient(viewBinding, url)
        Clog.d("Loading EV URL: $url")
        viewBinding.wvEvRegistration.loadUrl(url)
        // The tracking interface is injected after the load call.
        CsWebViewManager.injectEventTrackingInterface(viewBinding.wvEvRegistration)
    }

    private fun setWebViewClient(viewBinding: FragmentEvRegistrationBinding, url: String) {

        viewBinding.wvEvRegistration.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {

                // A substring check, so any scheme or host with this path matches; returning true
                // keeps the WebView from loading it.
                if (request?.url?.toString()?.contains("://app/evDashboardDrawer") == true) {
                    refreshProfileAndFinishRegistration()
                    return true
                }

                // Play Store links are handed to the system through ACTION_VIEW instead of opening
                // inside the WebView.
                if (request?.url?.toString()?.contains("https://play.google.com") == true) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(request.url.toString())))
                    return true
                }

                // All other URLs get the default WebViewClient handling.
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding?.progressCircular?.hide()
            }

            // Only the spinner is hidden; the WebView keeps whatever content the error left.
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                binding?.progressCircular?.hide()
            }
        }
    }
}
