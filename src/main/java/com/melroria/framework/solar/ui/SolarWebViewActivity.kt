/*
 * Shows a solar web page inside an authenticated web-view fragment and records a dashboard tile
 * click. onCreate inflates the layout, records the event, then waits for the profile record to
 * build the page URL. initializeViewPagerAdapter then sets the header listener and replaces the
 * container's fragments. The screen closes if the record can't be loaded or the fragment reports
 * failed authentication.
 */
package com.melroria.framework.solar.ui

import analytics.enums.ClickInteractionType
import analytics.enums.DashboardFeatureType
import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents
import analytics.framework.models.PageDescriptor
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.melroria.framework.common.ui.AuthenticatedWebViewFragment
import com.melroria.framework.common.ui.utils.WebUtils
import com.melroria.framework.solar.R
import com.melroria.framework.solar.databinding.ActivitySolarWebviewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

@AndroidEntryPoint
class SolarWebViewActivity:
    Hilt_SolarWebViewActivity(),
    AuthenticatedWebViewFragment.OnAuthenticationFailedListener {

    private lateinit var binding: ActivitySolarWebviewBinding

    override fun getAnalyticsPageName(): PageDescriptor = AnalyticsPageNames.homeSolarTile

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySolarWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Recorded on every onCreate, so a recreated activity records the click again.
        CommonAnalyticsEvents.dashboardTileOtherInteraction(
            dashboardFeature = DashboardFeatureType.Solar,
            tileInteractionType = ClickInteractionType.ClickAction
        ).record(analyticsContext)

        // launch new coroutine in lifecycleScope
        lifecycleScope.launch {
            // The URL is built only after the profile record arrives, so the header and fragment
            // are set up inside this coroutine; it is cancelled if the activity is destroyed
            // first.
            // If the profile record cannot be loaded, the screen is closed.
            val record = try {
                userSession.getProfileAccountRecordSingle().await()
            } catch (e: CancellationException) {
                // Rethrowing lets cancellation end the coroutine instead of being treated as a
                // load failure that calls finish.
                throw e
            } catch (e: Exception) {
                finish()
                return@launch
            }
            record.let { profileRecord ->
                initializeViewPagerAdapter(
                    with(WebUtils) {
                        // The configured base URL is formatted with the profile record and a fixed
                        // iid.
                        localConfig.solarBuyBackUrl.formatWebViewUrl(
                        profileAccountRecord = profileRecord,
                        iid = "RCL_1749820773"
                    ) })
            }
        }
    }

    private fun initializeViewPagerAdapter(solarUrl: String) {
        binding.incHeaderView.setListener(this)

        val fragment = AuthenticatedWebViewFragment.newInstance {
            url = solarUrl
        }

        val fragmentManager = supportFragmentManager
        fragmentManager.beginTransaction().apply {
            // Clears any fragment already attached, such as one restored after recreation, so only
            // the new web view remains in solarScreen.
            for (frag in fragmentManager.fragments){
                remove(frag)
            }
            // Commits at once and tolerates state already being saved, which can happen because
            // this runs after an asynchronous wait.
            add(R.id.solarScreen, fragment, null).commitNowAllowingStateLoss()
        }
    }

    /**
     * Callback from the fragment.
     */
    override fun onAuthenticationFailed() {
        finish()
    }
}
