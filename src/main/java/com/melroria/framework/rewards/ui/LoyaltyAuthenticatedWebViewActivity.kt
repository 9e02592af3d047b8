/*
 * Hosts one web-view fragment pointed at the configured loyalty URL and wires the header's buttons
 * to it. onCreate inflates the binding, builds the fragment, registers the header listener,
 * commits a replace transaction into the container and then sets the content view. No analytics
 * page descriptor is reported for this screen.
 */
package com.melroria.framework.rewards.ui

import analytics.framework.models.PageDescriptor

import android.os.Bundle

import com.melroria.framework.common.CommonLibraryConfig
import com.melroria.framework.common.ui.base.BaseFragment
import com.melroria.framework.rewards.databinding.ActivityLoyaltyAuthenticatedWebviewBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class LoyaltyAuthenticatedWebViewActivity: Hilt_LoyaltyAuthenticatedWebViewActivity() {

    @Inject
    lateinit var commonLibraryConfig: CommonLibraryConfig

    override fun getAnalyticsPageName(): PageDescriptor? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects commonLibraryConfig during super.onCreate, so the config can only be read
        // after this call.
        super.onCreate(savedInstanceState)
        val binding = ActivityLoyaltyAuthenticatedWebviewBinding.inflate(layoutInflater)

        // The url is assigned inside the builder lambda passed to newInstance, taken from the
        // injected config when the activity is created.
        val fragment: BaseFragment = LoyaltyAuthenticatedWebViewFragment.newInstance {
            url = commonLibraryConfig.loyaltyUrl
        }

        // The "back" action calls reloadHomePage on the fragment currently placed in the
        // container.
        binding.incHeaderView.setListener {
            when(it) {
                "back" -> {
                    // reload home fragment
                    (supportFragmentManager.findFragmentById(binding.webviewFragmentContainer.id) as? LoyaltyAuthenticatedWebViewFragment)?.reloadHomePage()
                }
                "close" -> {
                    finish()
                    // close activity
                }
                else -> super.onHeaderButtonClicked(it)
            }
        }
        // replace removes whatever fragment already sits in the container before adding the new
        // one.
        supportFragmentManager.beginTransaction().replace(
            binding.webviewFragmentContainer.id,
            fragment
        ).commit()
        setContentView(binding.root)
    }
}
