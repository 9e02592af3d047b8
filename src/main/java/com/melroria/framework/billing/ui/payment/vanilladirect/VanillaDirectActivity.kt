/*
 * Hosts a web page under a header titled from barcode_payment_title: on creation it waits for the
 * user's profile account, formats the configured URL with it and puts one
 * AuthenticatedWebViewFragment into the screen container. A failed authentication in that fragment
 * calls onAuthenticationFailed, which closes the activity. The first switch to landscape records a
 * barcode-shown analytics event.
 */
package com.melroria.framework.billing.ui.payment.vanilladirect

import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents
import analytics.framework.models.PageDescriptor
import android.content.res.Configuration
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.melroria.framework.billing.R
import com.melroria.framework.billing.databinding.ActivityVanillaDirectBinding
import com.melroria.framework.common.CommonLibraryComponent
import com.melroria.framework.common.ui.AuthenticatedWebViewFragment
import com.melroria.framework.common.ui.utils.WebUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

@AndroidEntryPoint
class VanillaDirectActivity : Hilt_VanillaDirectActivity(), AuthenticatedWebViewFragment.OnAuthenticationFailedListener {

    private lateinit var binding: ActivityVanillaDirectBinding
    /**
     * Set once the landscape event has been recorded, so later rotations in this instance skip it;
     * a new activity instance starts at false.
     */
    var landscapeAnalyticsSent: Boolean = false

    override fun getAnalyticsPageName(): PageDescriptor = AnalyticsPageNames.vanillaDirectScreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVanillaDirectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initializeViewPagerAdapter()
    }

    private fun initializeViewPagerAdapter() {
        binding.incHeaderView.setTitle(getString(R.string.barcode_payment_title))
        binding.incHeaderView.setListener(this@VanillaDirectActivity);

        // The account is awaited inside lifecycleScope, so the wait is cancelled with the activity
        // and no fragment is added after it is destroyed.
        lifecycleScope.launch {
            val account = userSession.profileAccountRecordSingle.await();
            val formattedUrl = with(WebUtils) { localConfig.vanillaDirectUrl.formatWebViewUrl(account) }
            initiateAuthenticatedWebViewFlow(formattedUrl)
        }
    }

    private fun initiateAuthenticatedWebViewFlow(vanillaUrl: String) {
        val webViewFragment = AuthenticatedWebViewFragment.newInstance {
            url = vanillaUrl
        }
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Every fragment already attached, such as one restored after recreation, is removed in
        // the same transaction, so the container ends up holding just the new web view.
        for (fragment in fragmentManager.fragments) {
            transaction.remove(fragment)
        }
        // commitNowAllowingStateLoss applies the change at once and does not throw if the
        // coroutine resumes after the state was saved.
        transaction.add(R.id.vanillaDirectScreen, webViewFragment, null)
            .commitNowAllowingStateLoss()
    }

    override fun onAuthenticationFailed() {
        finish()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE && !landscapeAnalyticsSent) {
            landscapeAnalyticsSent = true
            CommonAnalyticsEvents.barCodeShown.record(CommonLibraryComponent.Companion.get().analyticsContext())
        }
    }
}
