/*
 * Hosts a settings list screen. onCreate inflates the view binding and caches the list and header
 * views. Each onResume tracks push notification changes and rebuilds the list. The rebuild
 * requests the profile account record and, in its callback, builds an adapter from the configured
 * rows using single-text row views.
 */
package com.melroria.framework.account.ui.rows

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melroria.framework.account.AccountLibraryConfig
import com.melroria.framework.account.databinding.ActivitySettingsBinding
import com.melroria.framework.common.ui.header.HeaderView
import com.melroria.framework.common.ui.rows.RowItemAdapterBuilder
import com.melroria.framework.common.ui.rows.impl.SingleTextRowItemViewHolder

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SettingsActivity :
    Hilt_SettingsActivity() {
    private lateinit var binding: ActivitySettingsBinding

    @Inject
    lateinit var config: AccountLibraryConfig

    /**
     * Both views are assigned in onCreate, and initializeUI relies on onCreate having run first.
     */
    lateinit var mRvNest: RecyclerView
    lateinit var headerView: HeaderView

    override fun getAnalyticsPageName(): PageDescriptor = AnalyticsPageNames.planOverviewScreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mRvNest = binding.rvSettingsList
        headerView = binding.incSupportHeader
    }

    override fun onResume() {
        super.onResume()
        analyticsTrackingManager.trackPushNotificationsChange(this)
        initializeUI()
    }

    private fun initializeUI() {
        headerView.setListener(this)
        // A new layout manager and adapter are attached on every resume; when
        // myElectricityAndOtherPlansRows is null, no rows are added to the builder.
        userSession.getProfileAccountRecord { record ->
            val adapter =
                RowItemAdapterBuilder().apply {
                    rowView(SingleTextRowItemViewHolder)
                    config.myElectricityAndOtherPlansRows?.let { rows(it) }
                }.build(baseContext, record)
            mRvNest.layoutManager = LinearLayoutManager(this)
            mRvNest.adapter = adapter
        }
    }
}
