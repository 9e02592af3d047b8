/*
 * Shows a list of account-service rows for the signed-in profile account, built from the
 * configured row list, with one of two headers. Each time the screen resumes, onResume gets the
 * profile account record, refreshes billing account info, waits for billing options to be fetched,
 * and only then builds the list on the main thread. The layout binding is created in onCreate, so
 * initializeUI must run after it.
 */
package com.melroria.framework.billing.ui.accountservices

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor

import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.melroria.framework.billing.BillingLibraryConfig
import com.melroria.framework.billing.BillingLibraryKotlinUtil
import com.melroria.framework.billing.databinding.ActivityAccountServicesBinding
import com.melroria.framework.billing.managers.BillingManager
import com.melroria.framework.billing.providers.texas.services.models.BillingOptions
import com.melroria.framework.common.helpers.fromCompletion
import com.melroria.framework.common.helpers.trying
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.rows.RowItemAdapterBuilder
import com.melroria.framework.common.ui.rows.impl.SingleTextRowItemViewHolder

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class AccountServicesActivity : Hilt_AccountServicesActivity() {

    @Inject
    lateinit var config : BillingLibraryConfig

    @Inject
    lateinit var session: UserSession

    @Inject
    lateinit var billingManager: BillingManager

    private lateinit var binding : ActivityAccountServicesBinding

    /**
     * Only the presence of the extra matters, not its value; AccountServicesRow sets it to 1. With
     * no extras this is false.
     */
    private val showBackArrow: Boolean by lazy {
        intent.extras?.containsKey("showBackArrow") ?: false
    }

    override fun getAnalyticsPageName(): PageDescriptor {
        return AnalyticsPageNames.billingOptions
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAccountServicesBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the list adapter and header listeners are rebuilt each time the
        // screen comes back.
        session.getProfileAccountRecord { account ->
            lifecycleScope.launch {
                BillingLibraryKotlinUtil.refreshBillingAccountInfo(
                    billingManager,
                    account!!
                )

                // The fetched options are not kept; this step only delays building the list until
                // the fetch completes.
                trying {
                    suspendCancellableCoroutine<BillingOptions> { cont ->
                        billingManager.fetchBillingOptions(cont.fromCompletion())
                    }
                }

                // Adapter and view changes are made on the main thread.
                withContext(Dispatchers.Main) {
                    initializeUI(account!!)
                }
            }
        }
    }

    private fun initializeUI(account: ProfileAccountRecord) {
        val adapter = RowItemAdapterBuilder().apply {
            rowView(SingleTextRowItemViewHolder)
            rows(config.accountServicesRows)
        }.build(baseContext, account)

        binding.rvAccountServicesList.adapter = adapter

        // Both headers get this activity as their button listener.
        binding.incCloseHeader.setListener(this)
        binding.incAccountServicesHeader.setListener(this)

        // With the extra present, the back-arrow header replaces the close header; otherwise both
        // keep the visibility set by the layout.
        if (showBackArrow) {
            binding.incAccountServicesHeader.visibility = View.VISIBLE
            binding.incCloseHeader.visibility = View.GONE
        }
    }

}
