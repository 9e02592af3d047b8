/*
 * Hosts a Compose flow, draws it according to the view model's UI state, and serves as the
 * navigation manager that the flow calls back into. onCreate first reads the launch intent, which
 * decides whether to validate the customer or save the passed package id and status, and only then
 * sets content. In the error state a dialog appears that closes the activity. The loading state
 * shows nothing, and any other state renders VivHbeNavigation. The overrides carry out the flow's
 * requests through UI helpers or by finishing the activity.
 */
package com.melroria.reliant.texas.vivhbe

import analytics.framework.models.PageDescriptor
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.helpers.FileUtil
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.utils.UIUtils
import com.melroria.vivinthbe.adapter.VivHbeAccountInfo
import com.melroria.vivinthbe.adapter.VivHbeAnalyticsContract
import com.melroria.vivinthbe.adapter.navigation.VivHbeNavigationManager
import com.melroria.vivinthbe.domain.screenstates.VivHbePageState
import com.melroria.vivinthbe.navigation.VivHbeNavigation
import com.melroria.vivinthbe.preference.VivHbePreferences
import com.melroria.vivinthbe.utils.VivHbeStatus
import dagger.hilt.android.AndroidEntryPoint
import jakarta.inject.Inject

@AndroidEntryPoint
class VivintHbeActivity : Hilt_VivintHbeActivity(), VivHbeNavigationManager {

    @Inject
    lateinit var vivHbeAccountInfo: VivHbeAccountInfo

    @Inject
    lateinit var vivHbeAnalyticsContract: VivHbeAnalyticsContract

    @Inject
    lateinit var vivHbePreferences: VivHbePreferences

    private val vivintHbeViewModel: VivintHbeViewModel by viewModels()

    private var packageId: String = ""
    private var status: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs on every onCreate, recreation included, because savedInstanceState is not
        // checked. The view model survives recreation, so the same instance receives the call
        // again.
        handleIntentData()

        setContent {
            when (val state = vivintHbeViewModel.uiState.collectAsStateWithLifecycle().value) {
                is VivHbePageState.Error -> DialogHelper.showErrorDialog(baseActivity = this) {
                    finish()
                }
                is VivHbePageState.Loading -> {
                    // Nothing is shown while loading
                }
                else -> {
                    VivHbeNavigation(
                        vivHbeAccountInfo = vivHbeAccountInfo,
                        vivHbePreferences = vivHbePreferences,
                        vivHbeNavigationManager = this,
                        vivHbeAnalyticsContract = vivHbeAnalyticsContract,
                    )
                }
            }
        }
    }

    override fun getAnalyticsPageName(): PageDescriptor? = null

    /**
     * Scheduled and NotScheduled each set their own flag to true. Nothing here clears either flag,
     * and other statuses change nothing.
     */
    override fun onHbeStatusChanges(vivHbeStatus: VivHbeStatus) {
        when (vivHbeStatus) {
            VivHbeStatus.Scheduled -> {
                commonSharedPreferences.hbeInstallationPending = true
            }
            VivHbeStatus.NotScheduled -> {
                commonSharedPreferences.hbeClaimedNotScheduled = true
            }
            else -> {
                // No action required
            }
        }
    }

    /**
     * Handle Intent messages
     */
    private fun handleIntentData() {
        packageId = intent.getStringExtra("PACKAGE_ID") ?: ""
        status = intent.getStringExtra("STATUS") ?: ""
        val action = intent?.action
        val data = intent?.data
        // The first path segment is used only when the URI has at least two segments: /VHE/x gives
        // "VHE", while /VHE alone gives an empty string.
        val bell = intent.data?.pathSegments
            ?.takeIf { it.size >= 2 }
            ?.get(0)
            ?: ""
        // && binds tighter than ||, so validation runs for a VHE view link or whenever packageId
        // is empty. For example, packageId "123" with no link data is saved, and an empty
        // packageId always validates.
        if (Intent.ACTION_VIEW == action && data != null &&
            bell.equals("VHE", ignoreCase = true) ||
            packageId.isEmpty()
        ) {
            vivintHbeViewModel.callValidateCustomer()
        } else {
            vivintHbeViewModel.saveToPreferences(packageId, status)
        }
    }

    override fun onFinishActivity() {
        finish()
    }

    override fun showPdf(pdfUrl: String, title: String) {
        // The suffix is stripped and then added back so the URL ends in exactly one ".pdf": "a"
        // becomes "a.pdf". The match is case-sensitive, so "a.PDF" becomes "a.PDF.pdf".
        FileUtil.instance.showPdfInPopup(this, title, pdfUrl.removeSuffix(".pdf") + ".pdf")
    }

    /**
     * The call, browser and store requests below pass this activity to UIUtils as the context.
     */
    override fun callSupport(phoneNumber: String) {
        UIUtils.call(this, phoneNumber)
    }

    override fun openFaqBrowserTab(url: String) {
        UIUtils.openDefaultBrowserTab(this, url)
    }

    override fun openVivintAppInPlayStore() {
        UIUtils.openVivintApp(this)
    }
}
