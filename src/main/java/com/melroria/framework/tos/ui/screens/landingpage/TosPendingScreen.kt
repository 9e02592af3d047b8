/*
 * Builds a pending-status screen from a TosViewModel and shows nothing when the model is null. It
 * reads the account info, the saved move-in date and address, and the move dates from alerts, and
 * it collects the precheck-conditions state flow. From these it derives the account, address and
 * date strings. It logs one page view per entry into composition. It then lays out a header, an
 * info card with call and chat actions, and five FAQ entries whose clicks go to the caller's
 * lambdas. Call, chat and back actions are sent to the model.
 */
package com.melroria.framework.tos.ui.screens.landingpage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.melroria.framework.tos.R
import com.melroria.framework.tos.adapter.contract.TosAnalyticsPage
import com.melroria.framework.tos.data.response.TosPrecheckConditionsResponse
import com.melroria.framework.tos.domain.model.TosQuestions
import com.melroria.framework.tos.domain.screenstate.TosScreenState
import com.melroria.framework.tos.domain.viewmodels.TosViewModel
import com.melroria.framework.tos.ui.screens.components.TosFaqSectionCard
import com.melroria.framework.tos.ui.screens.components.TosPendingInfoCard
import com.melroria.framework.tos.utils.formatDate
import com.melroria.framework.tos.utils.areSameDates
import com.melroria.framework.tos.utils.removeLeadingZeros
import com.melroria.framework.tos.utils.toTitleCase
import com.melroria.theme.ReliantTheme
import com.melroria.theme.widgets.PageHeader

/**
 * The five lambdas are only passed on to the FAQ entries. The screen does no FAQ navigation
 * itself, so each target is chosen by the caller.
 */
@Composable
fun TosPendingScreen(
    model: TosViewModel?,
    navigateToFaqsPage: () -> Unit,
    onClickCheckStatusFaq: () -> Unit,
    onClickTosCostFaq: () -> Unit,
    onClickDateFaq: () -> Unit,
    onClickMeterFaq: () -> Unit,
) {
    // Returning early means no state is collected, no analytics are sent and no UI is emitted.
    // This is why the null-model preview renders empty.
    if (model == null) return
    val context = LocalContext.current
    val tosAccountInfo = model.tosAccountInfo
    // Each new state from the flow recomposes the screen. The lifecycle-aware collector collects
    // only while the lifecycle is at least STARTED.
    val precheckConditionsState by model.getPreCheckConditionsState.collectAsStateWithLifecycle()
    // Any state that is not Data, such as loading or error, gives null here. The date and
    // comparison values below then receive null and fall back to their defaults.
    val precheckConditionsData =
        (precheckConditionsState as? TosScreenState.Data<TosPrecheckConditionsResponse>)?.data
    // The value is reformatted from ISO order into a long month form, so "2024-03-05" becomes
    // "March 5, 2024". When formatDate yields null, "--" is shown.
    val movingDate = formatDate(
        date = precheckConditionsData?.existingMVODate,
        inputFormat = "yyyy-MM-dd",
        outputFormat = "MMMM d, yyyy"
    ) ?: "--"
    // The precheck move-out date and the alert move-out date come in different patterns, so each
    // date is passed with its own input format. For example, "2024-03-05" and "03/05/2024"
    // describe the same day.
    val areMoveOutDatesEqual = areSameDates(
        date1 = precheckConditionsData?.existingMVODate,
        inputFormat1 = "yyyy-MM-dd",
        date2 = model.moveOutDateFromTosAlerts,
        inputFormat2 = "MM/dd/yyyy",
    )
    // Both move-in dates must also agree before the saved move-in date is used for display below.
    val areMoveInDatesEqual = areSameDates(
        date1 = model.savedTosMoveInDate,
        inputFormat1 = "MMM dd, yyyy",
        date2 = model.moveInDateFromTosAlerts,
        inputFormat2 = "MM/dd/yyyy",
    )
    // Only the from-address is title-cased here. The to-address is title-cased where it is passed
    // to the card.
    val fromAddress = toTitleCase(tosAccountInfo?.address)
    val toAddress = model.savedTosMoveInAddress.orEmpty()

    // The check digit is trimmed so stray spaces do not reach the joined text. If the account
    // number becomes "123456" and the check digit is " 7 ", the result is "123456-7".
    val accountNumber = removeLeadingZeros(tosAccountInfo?.contractAccountNumber)
    val checkDigit = tosAccountInfo?.checkDigit.orEmpty().trim()
    // A null or empty account number yields an empty string even when a check digit exists. A
    // number with no check digit is shown without the dash.
    val accountDetail = if (accountNumber.isNullOrEmpty()) {
        ""
    } else if (checkDigit.isEmpty()) {
        accountNumber
    } else {
        "$accountNumber-$checkDigit"
    }

    // When both alert dates match, the saved move-in date is shown; otherwise the alert date wins if present
    val moveInOutDetail = if (areMoveOutDatesEqual && areMoveInDatesEqual) {
        // The saved date is stored as "Mar 05, 2024" and shown as "March 5, 2024". An empty string
        // is used when formatting yields null.
        formatDate(
            date = model.savedTosMoveInDate,
            inputFormat = "MMM dd, yyyy",
            outputFormat = "MMMM d, yyyy"
        ) ?: ""
    } else {
        // The alert date arrives as "03/05/2024" and is converted to the same long form as the
        // saved date.
        val formattedDateFromAlerts = formatDate(
            date = model.moveInDateFromTosAlerts,
            inputFormat = "MM/dd/yyyy",
            outputFormat = "MMMM d, yyyy",
        )
        // Both null and empty results fall back to the saved move-in date, so a blank alert date
        // never hides a saved one.
        if (formattedDateFromAlerts.isNullOrEmpty()) {
            formatDate(
                date = model.savedTosMoveInDate,
                inputFormat = "MMM dd, yyyy",
                outputFormat = "MMMM d, yyyy"
            ) ?: ""
        } else {
            formattedDateFromAlerts
        }
    }

    // The Unit key runs this once each time the screen enters composition, not on every
    // recomposition, so a state change does not log a second page view.
    LaunchedEffect(Unit) {
        model.tosAnalyticsManager.trackPage(TosAnalyticsPage.PendingScreen)
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Back press ends the whole activity through the model rather than popping a
            // navigation destination.
            PageHeader(
                title = stringResource(id = R.string.tos_page_title_txt),
                onBackClick = { model.finishActivity() },
            )

            // The outer Box and the list share the gray background. Areas the list does not fill
            // therefore match the list's color.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(ReliantTheme.colors.gray4),
            ) {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(ReliantTheme.colors.gray4),
                ) {
                    item { TosHeaderSection() }

                    item {
                        // Offset moves the card up by 50dp so it overlaps the header section.
                        // Offset does not change the item's measured size, so 50dp of space
                        // remains below the card.
                        Card(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = ReliantTheme.spacings.medium)
                                .offset(y = (-50).dp),
                            colors = CardDefaults.cardColors(containerColor = ReliantTheme.colors.gray4),
                        ) {
                            Column {
                                // The call is tracked in analytics before the model places it. The
                                // same phone-number resource is used for both steps, so the
                                // tracked number and the dialed number match.
                                val onCallSupport: () -> Unit = {
                                    model.tosAnalyticsManager.trackClickToCall(
                                        context.getString(R.string.phone_number_18662227100),
                                        TosAnalyticsPage.PendingScreen,
                                    )
                                    model.callSupport(context.getString(R.string.phone_number_18662227100))
                                }
                                // The chat click is tracked before the model navigates to the chat
                                // page.
                                val onChatWithUs: () -> Unit = {
                                    model.tosAnalyticsManager.trackClickToChat(TosAnalyticsPage.PendingScreen)
                                    model.goToChatWithUsPage()
                                }

                                // A null saved move-in address reaches the card as title-cased
                                // empty text. A missing move-out date shows "--", while a missing
                                // move-in date shows an empty string.
                                TosPendingInfoCard(
                                    accountNumber = accountDetail,
                                    movingFromAddress = fromAddress,
                                    movingFromDate = movingDate,
                                    movingToAddress = toTitleCase(toAddress),
                                    movingToDate = moveInOutDetail,
                                    onCallClick = onCallSupport,
                                    onChatClick = onChatWithUs,
                                )

                                // The large spacer separates the info card from the FAQ list. The
                                // medium spacer at the end pads the bottom of the card.
                                Spacer(modifier = Modifier.height(ReliantTheme.spacings.large))

                                // List order is display order.
                                TosFaqSectionCard(
                                    questions = listOf(
                                        TosQuestions(
                                            iconRes = R.drawable.ic_help_center,
                                            iconTint = ReliantTheme.colors.violetLight,
                                            question = stringResource(R.string.tos_faq_1),
                                            onClick = onClickCheckStatusFaq,
                                        ),
                                        TosQuestions(
                                            iconRes = R.drawable.ic_request_quote,
                                            iconTint = ReliantTheme.colors.orangeLight,
                                            question = stringResource(R.string.tos_faq_2),
                                            onClick = onClickTosCostFaq,
                                        ),
                                        TosQuestions(
                                            iconRes = R.drawable.ic_calendar_today,
                                            iconTint = ReliantTheme.colors.cyanUi,
                                            question = stringResource(R.string.tos_faq_3),
                                            onClick = onClickDateFaq,
                                        ),
                                        TosQuestions(
                                            iconRes = R.drawable.ic_meter_icon,
                                            iconTint = ReliantTheme.colors.magentaUi,
                                            question = stringResource(R.string.tos_faq_4),
                                            onClick = onClickMeterFaq,
                                        ),
                                        TosQuestions(
                                            iconRes = R.drawable.ic_help_center_question,
                                            iconTint = ReliantTheme.colors.greenUi,
                                            question = stringResource(R.string.tos_faq_5),
                                            onClick = navigateToFaqsPage,
                                        ),
                                    )
                                )

                                Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * The model is null, so the call returns at the null check and this preview composes nothing.
 */
@Composable
private fun TosPendingScreenPreview() {
    TosPendingScreen(
        model = null,
        navigateToFaqsPage = {},
        onClickCheckStatusFaq = {},
        onClickTosCostFaq = {},
        onClickDateFaq = {},
        onClickMeterFaq = {},
    )
}
