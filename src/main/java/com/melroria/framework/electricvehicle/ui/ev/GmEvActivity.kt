/*
 * Shows a web page inside a single WebViewFragment below a header view; the page address comes
 * from a string resource. onCreate inflates the layout and then calls initializeView.
 * initializeView builds the fragment, empties the fragment manager, and adds the new fragment in
 * one synchronous commit.
 */
package com.melroria.framework.electricvehicle.ui.ev

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor

import android.os.Bundle

import com.melroria.framework.common.ui.WebViewFragment
import com.melroria.framework.electricvehicle.R
import com.melroria.framework.electricvehicle.databinding.ActivityGmEvWebviewBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GmEvActivity : Hilt_GmEvActivity() {

    private lateinit var binding: ActivityGmEvWebviewBinding

    override fun getAnalyticsPageName(): PageDescriptor? {
        return AnalyticsPageNames.generalMotorsEvPage
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGmEvWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initializeView()
    }

    private fun initializeView() {
        // The activity itself receives the header's callbacks.
        binding.incHeaderView.setListener(this)
        val fragment = WebViewFragment.newInstance {
            url = this@GmEvActivity.resources.getString(R.string.gm_ev_url)
        }
        // Clear the fragment container
        val manager = supportFragmentManager.beginTransaction()
        // This also removes fragments restored from saved state. A recreated activity therefore
        // ends up with one web fragment rather than two.
        for (f in supportFragmentManager.fragments) {
            manager.remove(f)
        }
        // Replace the fragment container
        manager
            .add(R.id.gmEvScreen, fragment, null)
            .commitNowAllowingStateLoss()
    }
}
