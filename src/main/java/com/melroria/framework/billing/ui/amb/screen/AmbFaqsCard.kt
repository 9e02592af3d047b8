/*
 * Renders a gray, rounded card with a heading and then one tappable row per entry in a list of
 * (question text, destination, analytics page) triples. A tap reports the row's page to the
 * tracking manager, if there is one, and then navigates to the row's route. The list order is the
 * on-screen order. Every row has the same shape: the question on the left, and a chevron pushed to
 * the right end.
 */
package com.melroria.framework.billing.ui.amb.screen

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController

import com.melroria.framework.billing.R
import com.melroria.framework.billing.ui.navigation.AmbNavItem
import com.melroria.framework.common.analytics.AnalyticsTrackingManager
import com.melroria.framework.common.ui.compose.theme.paragraphTextStyle
import com.melroria.framework.common.ui.compose.widgets.H4
import com.melroria.framework.common.ui.compose.widgets.Paragraph
import com.melroria.framework.common.ui.theme.BrandColors
import com.melroria.framework.common.ui.theme.LocalCustomPaddings

/**
 * The AMB questions: each row opens its FAQ screen and records that support page.
 */
@Composable
fun AmbFaqsCard(navController: NavHostController, analyticsTrackingManager: AnalyticsTrackingManager?) {
    val paddings = LocalCustomPaddings.current
    // The list is rebuilt on each recomposition. To add a question, add a triple here with its
    // string, an AmbNavItem destination and a page descriptor; nothing else in this function
    // changes.
    val questions: List<Triple<Int, AmbNavItem, PageDescriptor>> = listOf(
        Triple(R.string.amb_faq_how_amb_help_me, AmbNavItem.FAQQ1, AnalyticsPageNames.averageBillingScreenSupportHowAmbHelp),
        Triple(R.string.amb_faq_bill_change_label, AmbNavItem.FAQQ2, AnalyticsPageNames.averageBillingSupportBillChange),
        Triple(R.string.amb_faq_deferred_balance_label, AmbNavItem.FAQQ3, AnalyticsPageNames.averageBillingScreenSupportDeferredBalance),
        Triple(R.string.amb_faq_cancel_label, AmbNavItem.FAQQ4, AnalyticsPageNames.averageBillingScreenSupportCancel)
    )
    // The corner radius and elevation come from the shared padding scale, so they track the
    // theme's spacing rather than fixed dp values.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(paddings.large),
        colors = CardDefaults.cardColors(containerColor = BrandColors.gray1),
        elevation = CardDefaults.cardElevation(defaultElevation = paddings.tiny)
    ) {
        Column(modifier = Modifier.padding(paddings.large)) {
            H4(text = stringResource(R.string.faqs))
            Spacer(modifier = Modifier.height(paddings.medium))
            // Each triple is destructured in order: the first value is the string resource id, the
            // second is the navigation item and the third is the page to track.
            questions.forEach { (question, route, page) ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // With a null manager, nothing is tracked, but the tap still
                            // navigates. When a manager is present, tracking happens before the
                            // navigation call.
                            analyticsTrackingManager?.trackPage(page = page)
                            // Navigation uses the item's route string, so the destination must be
                            // registered under that route in the host's graph.
                            navController.navigate(route.route)
                        }
                        .padding(vertical = paddings.medium),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weight 1f gives the text all the width left after the chevron. Long
                    // questions therefore wrap instead of pushing the chevron off the row.
                    Paragraph(
                        text = stringResource(question),
                        modifier = Modifier.weight(1f),
                        style = paragraphTextStyle
                    )
                    // The chevron has a null content description because the question text already
                    // labels the row.
                    Image(
                        painter = painterResource(id = R.drawable.ic_amb_chevron_right),
                        contentDescription = null
                    )
                }
            }
        }
    }
}
