package com.melroria.framework.account.ui.swapoffers.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.unit.dp
import com.melroria.framework.account.R
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.compose.theme.paragraphTextStyle
import com.melroria.framework.common.ui.compose.theme.typography
import com.melroria.framework.common.ui.compose.widgets.OutlineButton
import com.melroria.framework.common.ui.ocs.OCSViewModel

/**
 * Shown once the plan change went through: the new plan, the contract dates and documents, and,
 * for a loyalty member, a way to earn more reward points.
 */
@Composable
fun SwapConfirmationScreen(
    record: ProfileAccountRecord,
    ocsViewModel: OCSViewModel,
    onPlanDocsClickAction: Triple<() -> Unit, () -> Unit, () -> Unit>,
    onClickEarnMoreRewardPointButton: () -> Unit,
    onClickViewDetailsCta: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        Text(
            text = stringResource(id = R.string.swap_confirmation_title),
            style = typography.h3,
            color = colorResource(id = R.color.gray10)
        )
        Text(
            modifier = Modifier.padding(top = 8.dp),
            text = stringResource(id = R.string.swap_confirmation_desc, record.emailAddress.orEmpty()),
            style = paragraphTextStyle,
            color = colorResource(id = R.color.gray10)
        )
        Spacer(Modifier.height(24.dp))
        TitleText(title = stringResource(id = R.string.new_plan_details))
        Spacer(Modifier.height(16.dp))
        NewPlanCard(model = ocsViewModel, onViewDetailsClick = onClickViewDetailsCta)
        Divider()
        TitleText(title = stringResource(id = R.string.swap_contract_info))
        ContractInformation(model = ocsViewModel, isEditable = false)
        Divider()
        TitleText(title = stringResource(id = R.string.plan_documents_txt))
        Spacer(Modifier.height(8.dp))
        PlanDocumentsUi(onPlanAction = onPlanDocsClickAction)
        if (ocsViewModel.loyaltyRewardsEnrolled) {
            Spacer(Modifier.height(24.dp))
            OutlineButton(
                onClick = { onClickEarnMoreRewardPointButton() },
                label = stringResource(id = R.string.swap_earn_more_points),
                style = typography.h5
            )
        }
        Spacer(Modifier.fillMaxWidth().height(16.dp))
    }
}
