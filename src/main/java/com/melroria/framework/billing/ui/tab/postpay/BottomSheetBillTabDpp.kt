/*
 * Renders the bottom-sheet content for an enrolled deferred payment plan. It shows a close button,
 * then a scrolling column with the down-payment row, an installment count, a table of installments
 * and a phone contact line. BottomSheetBillTabDpp turns the response and the installment list into
 * display strings and hands InfoRow a list of headings plus rows of two cells. InfoRow bolds the
 * first dollar amount in each cell and stripes odd rows. PhoneContact appends a phone number to a
 * question line, styles and tags that span, and dials the tagged number when it is tapped.
 */
package com.melroria.framework.billing.ui.tab.postpay

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melroria.framework.billing.R
import com.melroria.framework.billing.providers.texas.api.models.DeferredPaymentPlanDetailResponse
import com.melroria.framework.billing.ui.amb.screen.initiateDial
import com.melroria.framework.common.ui.compose.theme.labelStyle
import com.melroria.framework.common.ui.compose.theme.paragraphTextBoldStyle
import com.melroria.framework.common.ui.compose.theme.paragraphTextStyle
import com.melroria.framework.common.ui.compose.widgets.AnnotatedParagraph
import com.melroria.framework.common.ui.compose.widgets.H4
import com.melroria.framework.common.ui.compose.widgets.H5
import com.melroria.framework.common.ui.compose.widgets.Label
import com.melroria.framework.common.ui.compose.widgets.Paragraph
import com.melroria.framework.common.ui.theme.BrandColors
import com.melroria.framework.common.ui.theme.localCustomPaddings
import com.melroria.shared.demandresponse.core.theme.widgets.ClickableText

/**
 * The response may be null, and the installment list is passed separately from it. With a null
 * response the down-payment amount cell is left empty and its status is blank, while the
 * installment table still renders from dppDetailsList.
 */
@Composable
fun BottomSheetBillTabDpp(
    closeSheet: () -> Unit,
    response: DeferredPaymentPlanDetailResponse?,
    dppDetailsList: List<DeferredPaymentPlanDetailResponse.DppDetails?>,
) {
    // The theme paddings are read once here and reused for every spacer and padding in this sheet.
    val paddings = localCustomPaddings.current

    // The close row is emitted outside the scrolling Column below, so it does not scroll with the
    // plan details; tapping the icon only invokes the caller's closeSheet.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_header_bottom_dialog_close),
            contentDescription = "header close icon",
            modifier = Modifier
                .padding(bottom = paddings.large)
                .clickable { closeSheet() }
        )
    }

    // fillMaxSize together with verticalScroll lets a long installment list scroll inside the
    // sheet instead of being clipped.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = paddings.xlarge)
            .verticalScroll(rememberScrollState())
    ) {
        Image(
            painter = painterResource(com.melroria.framework.common.R.drawable.pill_enrolled_tag),
            contentDescription = "enrolled tag"
        )
        Spacer(modifier = Modifier.height(paddings.large))
        H4(
            text = stringResource(
                R.string.deferred_payment_plan
            )
        )
        Spacer(modifier = Modifier.height(paddings.large))
        Paragraph(
            text = stringResource(
                R.string.dpp_monthly_inst_msg
            )
        )
        Spacer(modifier = Modifier.height(paddings.large))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = paddings.medium),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Column {
                Label(
                    text = stringResource(R.string.initial_down_payment),
                    style = labelStyle,
                )
            }
            Column {
                Label(
                    text = stringResource(R.string.due_date),
                    style = labelStyle,
                )
            }
        }
        // This gray row holds the values for the two labels above: the total amount paid on the
        // left and the down-payment status on the right.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = paddings.medium)
                .background(
                    color = colorResource(id = R.color.gray2),
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Column(modifier = Modifier.padding(all = paddings.large)) {
                // Nothing is drawn in this cell when either the response or totalDppAmountPaid is
                // null.
                response?.totalDppAmountPaid?.let {
                    Paragraph(text = it)
                }
            }
            Column(modifier = Modifier.padding(all = paddings.large)) {
                // Kotlin's nullable String.equals returns false for a null receiver compared with
                // "PAID". A missing response, an empty down-payment list or a null status
                // therefore all yield a blank label, while "paid" or "PAID" yields "Paid".
                val status = when (response?.dppDownPaymentDetailsList?.getOrNull(0)?.installmentStatus.equals("PAID", ignoreCase = true)) {
                    true -> "Paid"
                    false -> ""
                }
                Paragraph(
                    text = status,
                    color = colorResource(R.color.darkGreen),
                    style = paragraphTextBoldStyle,
                )
            }
        }
        Spacer(modifier = Modifier.height(paddings.large))
        Divider(
            thickness = paddings.oneDp,
            color = colorResource(id = R.color.gray5)
        )
        Spacer(modifier = Modifier.height(paddings.large))

        // The count is the list size, so null entries are counted as installments too.
        H5(
            text = stringResource(
                R.string.dpp_installment_count,
                dppDetailsList.size.toString()
            ),
            modifier = Modifier.padding(vertical = paddings.large)
        )

        // An empty list or a null first element falls back to an empty string.
        Paragraph(
            text = stringResource(
                R.string.dpp_bottom_sheet_para,
                dppDetailsList.getOrNull(0)?.installmentAmount ?: ""
            )
        )
        Spacer(modifier = Modifier.height(paddings.large))

        // These two headings line up with the two cells that each entry of infoRowList holds.
        val headingList = listOf(
            stringResource(id = R.string.amount),
            stringResource(id = R.string.dpp_bill_due_date_text),
        )
        // Paid installments show their status, the others their due date
        val infoRowList = dppDetailsList.map {
            // In this string the first $ is a literal and ${...} is the template, so an amount of
            // "50" gives "Electricity bill + $50". The second cell shows the raw status when it
            // equals PAID in any case, and the due date otherwise. For example, status UNPAID with
            // due date 2023-11-01 shows 2023-11-01, and a null entry gives "Electricity bill + $"
            // and "".
            listOf(
                "Electricity bill + $${it?.installmentAmount ?: ""}",
                it?.installmentStatus?.takeIf { status -> status.equals("PAID", ignoreCase = true) }
                    ?: it?.installmentDueDate ?: ""
            )
        }

        InfoRow(
            titles = headingList,
            values = infoRowList
        )
        Spacer(modifier = Modifier.height(paddings.large))
        PhoneContact()
    }
}

/**
 * Draws one heading row from titles, then one row per inner list of values. Each cell becomes a
 * column spread with SpaceBetween, so titles and values align only when every inner list has as
 * many cells as titles.
 */
@Composable
fun InfoRow(titles: List<String>, values: List<List<String>>) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = localCustomPaddings.current.medium),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        titles.forEach { headingRow ->
            Column { Label(text = headingRow, style = labelStyle) }
        }
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Rows at odd indexes (the second, fourth and so on) get a gray2 background and the
            // rest are transparent, which gives alternating stripes.
            values.forEachIndexed { index, infoRow ->

                val backgroundColor =
                    if (index.rem(2) == 1) colorResource(R.color.gray2) else colorResource(R.color.transparent)
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = backgroundColor),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Each cell gets 12dp of vertical padding and is built as an annotated string
                    // so that only the amount is bold.
                    infoRow.forEach { headingRow ->
                        Column(modifier = Modifier.padding(vertical = 12.dp)) {
                            val annotatedString = buildAnnotatedString {
                                // Search for the dollar amount in the text
                                val regex = """\$\d+(\.\d{2})?""".toRegex()
                                // find returns only the first match, so a second dollar amount in
                                // the same cell stays in normal weight.
                                val match = regex.find(headingRow)
                                match?.let {
                                    // Append text before dollar amount
                                    append(headingRow.substring(0, it.range.first))
                                    // Append dollar amount with paragraphTextBoldStyle's font weight
                                    withStyle(
                                        style = SpanStyle(
                                            fontWeight = paragraphTextBoldStyle.fontWeight
                                        )
                                    ) {
                                        append(it.value)
                                    }
                                    // Append text after dollar amount
                                    append(
                                        headingRow.substring(
                                            it.range.last + 1
                                        )
                                    )
                                } ?: run {
                                    // When no amount matches, for example "Electricity bill + $"
                                    // with an empty amount or a plain date, the whole cell is
                                    // appended unstyled.
                                    append(headingRow)
                                }
                            }
                            AnnotatedParagraph(
                                text = annotatedString,
                                color = when (index == 0 && headingRow == "Paid") {
                                    true -> colorResource(
                                        R.color.darkGreen
                                    )

                                    false -> colorResource(id = R.color.gray10)
                                },
                                style = paragraphTextStyle
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows the question text with the support number appended and makes only the number tappable.
 */
@Composable
fun PhoneContact() {
    val context = LocalContext.current
    val phoneNumber = stringResource(R.string.amb_phone_number)
    // The number is concatenated directly after the question string, and no separator is added
    // here.
    val fullText = stringResource(R.string.bill_have_a_question) + phoneNumber
    val text = buildAnnotatedString {
        append(fullText)
        // indexOf finds the first occurrence, so if the question text already contains the number,
        // that earlier span is the one styled. For example, a 20-character question and a
        // 12-character number give start 20 and end 32.
        val startIndex = fullText.indexOf(phoneNumber)
        val endIndex = startIndex + phoneNumber.length
        // The guard skips styling when the number is not found, so a -1 start is never passed to
        // addStyle.
        if (startIndex != -1) {
            addStyle(
                style = SpanStyle(
                    color = BrandColors.cyanUi,
                    textDecoration = TextDecoration.None
                ), start = startIndex, end = endIndex
            )
            // The annotation stores the number itself, so the click handler can read it from the
            // tapped span without recomputing the indexes.
            addStringAnnotation(
                tag = "PHONE_NUMBER",
                annotation = phoneNumber,
                start = startIndex,
                end = endIndex
            )
        }
    }
    // The paragraph style is copied with only its color replaced by gray10.
    val customParagraphTextStyle = paragraphTextStyle.copy(color = colorResource(R.color.gray10))

    ClickableText(
        text = text,
        style = customParagraphTextStyle,
        onClick = { offset ->
            text.getStringAnnotations("PHONE_NUMBER", offset, offset).firstOrNull()?.let {
                // The current context and the annotated number are passed to initiateDial.
                initiateDial(context, it.item)
            }
        }
    )
}

/**
 * The preview feeds two installments, one PAID and one UNPAID, so both the status branch and the
 * due-date branch of the table cell render.
 */
@Preview(showBackground = false, widthDp = 360, heightDp = 800)
@Composable
fun PreviewBottomSheetBillTabDpp() {
    // The preview response is built with two empty lists and two amount strings, which exercises
    // the empty-list paths of the down-payment cells.
    BottomSheetBillTabDpp(
        closeSheet = {},
        response = DeferredPaymentPlanDetailResponse(
            listOf(),
            listOf(),
            "50",
            "100"
        ),
        dppDetailsList = mutableListOf(
            DeferredPaymentPlanDetailResponse.DppDetails("50", "First installment", "2023-10-01", "", "PAID"),
            DeferredPaymentPlanDetailResponse.DppDetails("50", "", "2023-11-01", "", "UNPAID")

        )
    )
}


/**
 * The phone contact line is previewed on its own here.
 */
@Preview(showBackground = false, widthDp = 360, heightDp = 800)
@Composable
fun PreviewPhoneContact() {
    PhoneContact()
}
