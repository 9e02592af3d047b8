package com.melroria.framework.account.ui.swapoffers.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melroria.framework.account.R
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.compose.theme.paragraphTextStyle
import com.melroria.framework.common.ui.compose.theme.typography
import com.melroria.framework.common.ui.ocs.OCSViewModel

/**
 * Both record and model may be null, as the preview passes. Each section receives them as they
 * are.
 */
@Composable
fun SwapOffersReviewScreen(
    record: ProfileAccountRecord?,
    model: OCSViewModel?,
    onClickTermsAndConditions: () -> Unit,
    planDocumentsPdfClick: Triple<
            () -> Unit,
            () -> Unit,
            () -> Unit
            >,
    onSubmitButtonClick: () -> Unit,
    onViewDetailsButtonClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxHeight(), verticalArrangement = Arrangement.Top
    ) {
        // Weight 1f gives this scrolling column only the height left after the price view below.
        // That bounds verticalScroll, so the column scrolls instead of pushing the price view off
        // screen.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(16.dp)
                .verticalScroll(rememberScrollState())
        ) {

            StepperView()
            Text(
                modifier = Modifier.padding(top = 16.dp),
                text = stringResource(id = R.string.review_details_txt),
                style = typography.h3,
                color = colorResource(id = R.color.gray10)
            )
            Text(
                modifier = Modifier.padding(top = 8.dp),
                text = stringResource(id = R.string.review_details_desc_txt),
                style = paragraphTextStyle,
                color = colorResource(id = R.color.gray10)
            )
            // A null model counts as not eligible, so the rewards card and its 24.dp gap are
            // skipped together.
            if (model?.loyaltyRewardsEligible == true) {
                HorizontalSpacer(24.dp)
                ExpandableRewardsCard(model = model, onClickTermsAndConditions = onClickTermsAndConditions)
            }
            HorizontalSpacer(24.dp)
            TitleText(title = stringResource(id = R.string.electricity_account_information))
            HorizontalSpacer(8.dp)
            // Account details are shown read-only here, while contract information below is passed
            // as editable.
            ElectricityAccountInfo(record = record, isEditable = false)
            Divider()
            TitleText(title = stringResource(id = R.string.swap_contract_info))
            ContractInformation(model = model, isEditable = true)
            Divider()
            TitleText(title = stringResource(id = R.string.plan_documents_txt))
            HorizontalSpacer(8.dp)
            PlanDocumentsUi(onPlanAction = planDocumentsPdfClick)
            Divider()
            TitleText(title = stringResource(id = R.string.new_plan_details))
            HorizontalSpacer(16.dp)
            NewPlanCard(model = model, onViewDetailsClick = onViewDetailsButtonClick)
            HorizontalSpacer(16.dp)
        }
        // This sits outside the scrolling column, so price details and the submit action stay
        // visible at the bottom however long the content is.
        PriceDetailsStickyView(isSticky = true, model = model, onSubmitClick = onSubmitButtonClick)
    }
}

@Composable
private fun HorizontalSpacer(height: Dp) {
    // Adds a full-width gap of the given height between stacked items.
    Spacer(Modifier.fillMaxWidth().height(height))
}

@PreviewLightDark
@Composable
private fun PreviewSwapOffersReviewScreen() {
    val planDocumentsPdfClick: Triple<
            () -> Unit,
            () -> Unit,
            () -> Unit
            > = Triple(first = {}, second = {}, third = {})
    SwapOffersReviewScreen(
        record = null,
        model = null,
        onClickTermsAndConditions = {},
        planDocumentsPdfClick = planDocumentsPdfClick,
        onSubmitButtonClick = {},
        onViewDetailsButtonClick = {}
    )
}
