/*
 * Hosts two swipeable tabs under a header. The first page is a ReferralFragment and the second a
 * WebViewFragment that opens the referral tracking URL taken from the injected
 * CommonLibraryConfig. Tab labels come from the adapter's page titles, and the progress spinner is
 * hidden once the pager is wired.
 */
package com.melroria.framework.account.ui.referral

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.melroria.framework.account.R
import com.melroria.framework.account.databinding.ActivityReferralBinding
import com.melroria.framework.common.CommonLibraryConfig
import com.melroria.framework.common.ui.WebViewFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Refer a friend: one tab to share the customer's referral link, one with the referral tracking
 * page that lists the friends referred so far.
 */
@AndroidEntryPoint
class ReferralActivity : Hilt_ReferralActivity() {

    @Inject
    lateinit var commonLibraryConfig: CommonLibraryConfig

    private lateinit var binding: ActivityReferralBinding

    override fun getAnalyticsPageName(): PageDescriptor = AnalyticsPageNames.referAFriendScreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before setContentView and before the header listener is set,
        // because both use it.
        binding = ActivityReferralBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.incHeaderView.setListener(this)

        // Read once in onCreate; the getItem lambda captures this value and does not read the
        // config again each time it builds a page.
        val trackingUrl = commonLibraryConfig.referralTrackingUrl
        // There are two titles, so getCount is 2 and getItem gets only positions 0 and 1. Any
        // position other than 0 gives the tracking page.
        val titles = listOf(getString(R.string.referral_tab_refer), getString(R.string.referral_tab_my_referrals))
        binding.referralsViewPager.adapter = object :
            FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = titles.size

            override fun getItem(position: Int): Fragment =
                if (position == 0) ReferralFragment() else WebViewFragment.newInstance { url = trackingUrl }

            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        // Creates one tab per adapter page, labelled from getPageTitle, and keeps tab selection
        // and page selection in step.
        binding.referralsTabs.setupWithViewPager(binding.referralsViewPager)
        binding.progressCircular.hide()
    }
}
