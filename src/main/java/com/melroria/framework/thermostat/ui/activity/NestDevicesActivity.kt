/*
 * Shows a list of four tappable rows for a linked Nest account: a Nest resource page, unlinking,
 * and the Google privacy and terms pages. The layout is inflated once in onCreate, but the list is
 * rebuilt on every onResume from the profile account record that the user session supplies.
 * Unlinking is not done here; that row only posts an event on the event bus for whatever listens
 * for it.
 */
package com.melroria.framework.thermostat.ui.activity

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.melroria.framework.common.events.NestDeauthEvent
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.rows.RowItemAdapterBuilder
import com.melroria.framework.common.ui.rows.impl.SingleTextRowItemViewHolder
import com.melroria.framework.common.ui.utils.UIUtils
import com.melroria.framework.thermostat.R
import com.melroria.framework.thermostat.databinding.ActivityNestDevicesBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NestDevicesActivity : Hilt_NestDevicesActivity() {

    /**
     * Set in onCreate, which always runs before onResume, so initializeUI can use it.
     */
    private lateinit var binding: ActivityNestDevicesBinding

    override fun getAnalyticsPageName(): PageDescriptor = AnalyticsPageNames.googleNestDevicesScreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNestDevicesBinding.inflate(layoutInflater)
        setContentView(binding.root)

    }

    override fun onResume() {
        super.onResume()
        initializeUI()
    }

    /**
     * Runs on every resume, so the header listener and the whole adapter are replaced each time
     * the screen comes back into view.
     */
    private fun initializeUI() {
        binding.incSupportHeader.setListener(this)


        // The layout manager and adapter are set only inside this callback, so the list stays
        // empty until the record arrives; a null record is passed unchanged to build.
        userSession.getProfileAccountRecord { profileAccountRecord: ProfileAccountRecord? ->
            binding.rvNestDevicesList.layoutManager = LinearLayoutManager(this)
            binding.rvNestDevicesList.adapter =
                RowItemAdapterBuilder().apply {
                    rowView(SingleTextRowItemViewHolder)
                    buildRow {
                        title = R.string.my_google_nest
                        onClick = { UIUtils.openChromeTab(this, localConfig.nestResourcePickerUrl) }
                    }
                    buildRow {
                        title = R.string.unlink_nest
                        // The row only posts the event and does not finish this screen or refresh
                        // the list itself.
                        onClick = { eventBus.post(NestDeauthEvent(this)) }
                    }
                    buildRow {
                        title = R.string.google_privacy
                        onClick = { UIUtils.openChromeTab(this, localConfig.nestPrivacyPolicySiteUrl) }
                    }
                    buildRow {
                        title = R.string.google_terms
                        onClick = { UIUtils.openChromeTab(this, localConfig.nestTermsOfServiceSiteUrl) }
                    }
                }.build(baseContext, profileAccountRecord)
        }

    }

}
