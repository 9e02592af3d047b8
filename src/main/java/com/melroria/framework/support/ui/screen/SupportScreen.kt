/*
 * Draws the support menu as a full-screen column: a header followed by six tappable rows, each of
 * which hands off to another destination. One row navigates within the supplied navigation host,
 * one calls a support helper, one opens a web view for chat, and three start activities through
 * the composition's context. The hosting activity supplies back handling, plus the chat URL and
 * analytics id from its configuration.
 */
package com.melroria.framework.support.ui.screen

import android.content.Intent
import android.os.Bundle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController

import com.melroria.framework.account.features.paymentlocations.ui.PaymentLocationsActivity
import com.melroria.framework.common.config.setChatUrlTimeStamp
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.compose.widgets.PageHeader
import com.melroria.framework.common.ui.compose.widgets.TableRow
import com.melroria.framework.common.ui.utils.UIUtils
import com.melroria.framework.support.R
import com.melroria.framework.support.ui.SupportActivity
import com.melroria.framework.support.ui.faqs.FaqActivity
import com.melroria.framework.support.ui.feedback.FeedbackActivity
import com.melroria.framework.support.ui.navigation.SupportNavItem

@Composable
fun SupportScreen(
    navController: NavHostController,
    supportActivity: SupportActivity,
    rightAction: () -> Unit
) {
    // Read once per composition; it is used both to resolve the chat title string and to start the
    // activities in the last three rows.
    val context = LocalContext.current

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PageHeader(titleRes = R.string.support_title, onBackClick = { supportActivity.onBackPressed() })

        // Stays inside the support navigation host instead of launching an activity.
        TableRow(
            textRes = R.string.support_report_outage,
            onClick = {
                navController.navigate(
                        route = SupportNavItem.ReportOutage.route
                )
            }
        )
        TableRow(
            textRes = R.string.support_call_line_one,
            onClick = {

                UIUtils.callDefaultSupport(supportActivity)
            }
        )
        // Builds the chat URL from the remote config value and the analytics app id when the row
        // is tapped, so it is computed fresh on each tap; the bundle carries the URL and the title
        // under the keys url and title.
        TableRow(textRes = R.string.chat_row_line_one, onClick = {
            val chatUrl = setChatUrlTimeStamp(supportActivity.remoteAppConfigRepository.chatUrl, supportActivity.localConfig.adobeAnalyticsAppId)
            val bundle = Bundle()
            bundle.putString("url", chatUrl)
            bundle.putString("title", context.getString(R.string.chat_row_line_one))
            UIUtils.openWebViewActivity(supportActivity, bundle, false)

        })
        // This row and the next two start activities directly from the composition context, with
        // no extras.
        TableRow(textRes = R.string.payment_locations, onClick = {
            val paymentLocationsIntent = Intent(context, PaymentLocationsActivity::class.java)
            context.startActivity(paymentLocationsIntent)
        })
        TableRow(textRes = R.string.faqs, onClick = {
            val faqIntent = Intent(context, FaqActivity::class.java)
            context.startActivity(faqIntent)
        })
        TableRow(textRes = R.string.support_feedback_header, onClick = {
            val feedbackIntent = Intent(context, FeedbackActivity::class.java)
            context.startActivity(feedbackIntent)
        })
    }
}
