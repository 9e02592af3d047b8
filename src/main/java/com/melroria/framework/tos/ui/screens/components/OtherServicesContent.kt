/*
 * Renders the "other services" step of the terms-of-service flow as a column of cards built from
 * view model state. OtherServicesContent collects billing options, the selected billing option,
 * the eligible products and the selected product IDs from TosViewModel, plus UI state from
 * TosStepperViewModel. Any of these can be absent: remembered fallbacks keep the screen drawable
 * without view models, as in the preview. An average monthly billing card appears first, only for
 * enrolled accounts. A TransferrableServiceCard follows for each eligible product whose ID is
 * selected.
 */
package com.melroria.framework.tos.ui.screens.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melroria.framework.tos.R
import com.melroria.framework.tos.data.response.TosAmbBillingOptionsResponse
import com.melroria.framework.tos.domain.screenstate.TosScreenState
import com.melroria.framework.tos.domain.viewmodels.TosStepperViewModel
import com.melroria.framework.tos.domain.viewmodels.TosViewModel
import com.melroria.framework.tos.utils.formatCurrency
import com.melroria.theme.ReliantTheme

@Composable
fun OtherServicesContent(
    modifier: Modifier = Modifier,
    viewModel: TosViewModel? = null,
    stepperViewModel: TosStepperViewModel? = null
) {
    val spacings = ReliantTheme.spacings

    // Null when no stepper view model is given; it is passed to the billing card unchanged.
    val stepperUiState = stepperViewModel?.uiState?.collectAsState()?.value

    // The remembered Idle state gives the delegate a value to read when there is no view model.
    val ambBillingOptionsResponse by viewModel?.ambBillingOptionsState?.collectAsState()
        ?: remember {
            mutableStateOf<TosScreenState<TosAmbBillingOptionsResponse>>(
                TosScreenState.Idle
            )
        }

    // Only a Data state yields options; Idle and any other state give null.
    val ambBillingOptions = (ambBillingOptionsResponse as? TosScreenState.Data)?.data

    // Option 1 is the fallback when there is no view model to supply a selection.
    val selectedOption by viewModel?.ambSelectionOption?.collectAsState() ?: remember {
        mutableStateOf(1)
    }

    val result = viewModel?.tosEligibleProductsState?.collectAsState()?.value

    val productEligible = (result as? TosScreenState.Data)?.data

    // An empty list here makes the filter below drop every product.
    val selectedIds = viewModel?.selectedProductIds?.collectAsState()?.value ?: emptyList()

    // Keeps the order of the eligible list, not the selection order: eligible ids 1 and 2 with
    // selected [2] shows only product 2. This is null unless the eligible-products state is Data.
    val productList = productEligible?.tosEligibleProductsList?.filter {
        selectedIds.contains(
            it.productId
        )
    }

    Column(
        modifier = modifier.fillMaxWidth().padding(vertical = spacings.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // This is false when the view model or its account info is null, so the card is skipped.
        if (viewModel?.tosAccountInfo?.isAmbEnrolled == true) {
            AverageMonthlyBillingCard(
                state = stepperUiState,
                response = ambBillingOptions,
                option = selectedOption ?: 1
            )
            Spacer(modifier = Modifier.height(spacings.medium))
        }

        productList?.forEach {
            TransferrableServiceCard(
                productName = it.productName.orEmpty(),
                price = it.price.orEmpty()
            )
            // A spacer follows every card, including the last.
            Spacer(modifier = Modifier.height(spacings.medium))
        }


    }
}


@Composable
private fun TransferrableServiceCard(productName: String, price: String) {
    val colors = ReliantTheme.colors
    val typography = ReliantTheme.typography
    val spacings = ReliantTheme.spacings
    Column(
        modifier = Modifier.fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .border(1.dp, colors.gray5, RoundedCornerShape(8.dp))
            .background(colors.gray1).padding(spacings.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(productName, color = colors.gray10, style = typography.paragraphBold,)
        Spacer(modifier = Modifier.height(spacings.xMedium))
        // The raw price string, which is empty when the product has no price, is formatted before
        // it goes into the per-month text.
        Text(
            stringResource(R.string.price_per_month, formatCurrency(price)),
            color = colors.gray10, style = typography.paragraphRegular,
        )
        Spacer(modifier = Modifier.height(spacings.medium))
        Text(stringResource(R.string.transfer_service_description), color = colors.gray8, style = typography.subText)

    }
}

@Preview(showBackground = true)
@Composable
fun OtherServicesContentPreview() {
    ReliantTheme {
        // No view models are passed, so the enrollment check fails and the product list is null,
        // and the column renders empty.
        OtherServicesContent()
    }
}
