/*
 * Hosts the transfer-of-service flow as a Compose screen and implements TosNavigationManager, so
 * TosNavigation can call back into this activity when the flow must leave its own screens. Exits
 * go three ways. Dashboard, bill, account-selector and package requests are posted on eventBus for
 * a handler elsewhere. Calls, links, chat and PDFs are opened directly from here, and some paths
 * simply finish the activity. eventBus, remoteAppConfigRepository and commonSharedPreferences are
 * inherited members.
 */
package com.melroria.reliant.texas.tos

import analytics.framework.models.PageDescriptor
import android.os.Bundle
import androidx.activity.compose.setContent
import com.melroria.framework.common.events.OnRequestAccountSelectorEvent
import com.melroria.framework.common.events.OnRequestDashboardEvent
import com.melroria.framework.common.events.OnRequestPayBillEvent
import com.melroria.framework.common.events.OnRequestVivintHbeActivityEvent
import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.helpers.FileUtil
import com.melroria.framework.common.ui.utils.UIUtils
import com.melroria.framework.common.utils.getPackageAndStatus
import com.melroria.framework.tos.adapter.navigation.TosNavigationManager
import com.melroria.framework.tos.ui.navigation.TosNavigation
import com.melroria.main.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TosMainActivity : Hilt_TosMainActivity(), TosNavigationManager {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // The activity itself is passed as the navigation manager, so every callback below is
            // reached from inside the composable.
            TosNavigation(this)
        }
    }

    override fun getAnalyticsPageName(): PageDescriptor? = null

    override fun callSupport(phoneNumber: String) {
        UIUtils.call(this, phoneNumber)
    }

    override fun showGenericError() {
        // The trailing lambda finishes the activity; DialogHelper receives it and decides when it
        // runs.
        DialogHelper.showErrorDialog(
            baseActivity = this
        ) { finish() }
    }

    override fun openUrl(url: String) {
        UIUtils.openChromeTab(this, url)
    }

    override fun onFinishActivity() {
        finish()
    }

    override fun onNavigateBackToDashboard() {
        eventBus.post(OnRequestDashboardEvent())
    }

    override fun onNavigateToPayBillPage() {
        eventBus.post(OnRequestPayBillEvent("accountAlert"))
    }

    override fun onNavigateToChatPage() {
        // The chat address is read on each tap from remoteAppConfigRepository, then passed with a
        // localized title in a Bundle under the keys url and title.
        val url = remoteAppConfigRepository.chatUrl
        val bundle = Bundle()
        bundle.putString("url", url)
        bundle.putString("title", getString(R.string.chat_txt))
        UIUtils.openWebViewActivity(this, bundle, false)
    }

    override fun onNavigateToAccountSelectorPage() {
        eventBus.post(OnRequestAccountSelectorEvent(this, false, true))
    }

    override fun onNavigateToVivintPage() {
        // The pair from getPackageAndStatus is destructured and then forwarded by parameter name,
        // so its two values cannot be swapped at the call.
        val (package1, status) = commonSharedPreferences.getPackageAndStatus()
        eventBus.post(OnRequestVivintHbeActivityEvent(this,
            status = status,
            packageId = package1,
        ))
    }

    override fun showPdf(pdfUrl: String, title: String) {
        // Forces exactly one trailing .pdf: "a" and "a.pdf" both become "a.pdf". Only one suffix
        // is stripped, so "a.pdf.pdf" stays "a.pdf.pdf".
        val sanitizedPdfUrl = pdfUrl.removeSuffix(".pdf") + ".pdf"
        FileUtil.instance.showPdfInPopup(
            currentActivity = this,
            dialogTitle = title,
            url = sanitizedPdfUrl
        )
    }
}
