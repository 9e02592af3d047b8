/*
 * Shows the profile rows as a vertical list bound to the user's ProfileAccountRecord. onCreate
 * inflates the layout and keeps references to the RecyclerView and the header. onResume then
 * records the page view and rebuilds the list, so the adapter is recreated from a freshly fetched
 * record each time the screen resumes. The rows come from the injected config, and each one is
 * drawn with SingleTextRowItemViewHolder.
 */
package com.melroria.framework.account.ui.rows

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melroria.framework.account.AccountLibraryConfig
import com.melroria.framework.account.databinding.ActivityProfileSettingsBinding
import com.melroria.framework.common.ui.header.HeaderView
import com.melroria.framework.common.ui.rows.RowItemAdapterBuilder
import com.melroria.framework.common.ui.rows.impl.SingleTextRowItemViewHolder

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Lists the profile rows supplied by config.profileRows, bound to the current
 * ProfileAccountRecord.
 */
@AndroidEntryPoint
class ProfileSettingsActivity : Hilt_ProfileSettingsActivity() {


    @Inject
    lateinit var config: AccountLibraryConfig

    lateinit var mRvNest: RecyclerView

    private lateinit var binding: ActivityProfileSettingsBinding

    lateinit var headerView: HeaderView

    override fun getAnalyticsPageName(): PageDescriptor? {
        return AnalyticsPageNames.profile
    }

    /**
     * Left empty; onResume tracks the page itself through analyticsTrackingManager.trackPage.
     */
    override fun trackAnalyticsPageName() {
        return
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mRvNest = binding.rvProfilesettingsList
        headerView = binding.incSupportHeader
    }

    override fun onResume() {
        super.onResume()
        analyticsTrackingManager.trackPage(getAnalyticsPageName())
        // Relies on onCreate having already assigned mRvNest and headerView, because initializeUI
        // reads both lateinit fields.
        initializeUI()
    }

    private fun initializeUI() {
        headerView.setListener(this)
        val activity = this
        val context = this
        // The list is filled only when this callback delivers the record. Until then, any adapter
        // from an earlier resume stays in place.
        userSession.getProfileAccountRecord { profileAccountRecord ->
                activity.baseContext.let {
                    val builder = RowItemAdapterBuilder()
                    builder.rowView(SingleTextRowItemViewHolder)
                    // When profileRows is null, builder.rows is skipped and the builder keeps its
                    // own default rows.
                    activity.config.profileRows?.let { builder.rows(it) }
                    val singleTextRowAdapter = builder.build(it, profileAccountRecord)
                    activity.mRvNest.layoutManager = LinearLayoutManager(context)
                    activity.mRvNest.adapter = singleTextRowAdapter
                }
            }
    }
}
