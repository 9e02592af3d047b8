/*
 * Renders the electricity plan section from three state flows on an optional SwapViewModel: the UI
 * state holding the selected offer code, the product chart offers and an autopay map keyed by
 * offer code. The selected code is looked up in the loaded offer list, and a match is shown in
 * SwapPlanCard, whose autopay toggle writes back through updateAutoPayVariableMap. With no model,
 * no loaded data or no matching offer, a "no plan selected" text is shown instead.
 */
package com.melroria.framework.tos.ui.screens.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.melroria.framework.tos.R
import com.melroria.framework.tos.data.response.TosProductChartResponse
import com.melroria.framework.tos.domain.screenstate.SwapPlanUiState
import com.melroria.framework.tos.domain.screenstate.TosScreenState
import com.melroria.framework.tos.domain.viewmodels.SwapViewModel
import com.melroria.theme.ReliantTheme

/**
 * Content for the "Electricity Plan" section.
 *
 * Shows the currently selected plan (SwapPlanCard),
 * or a "no plan selected" message when there is none.
 */
@Composable
fun ElectricityPlanContent(
    modifier: Modifier = Modifier,
    model: SwapViewModel? = null,
    onOfferSelected: (String) -> Unit = {}
) {
    val colors = ReliantTheme.colors
    val typography = ReliantTheme.typography
    val spacings = ReliantTheme.spacings

    // With a null model every collected value here is null, which leads to a null selectedOffer
    // and the fallback text.
    val uiState: SwapPlanUiState? = model?.uiState?.collectAsState()?.value
    val offersState: TosScreenState<TosProductChartResponse?>? =
        model?.productChartOffersState?.collectAsState()?.value
    val autoPayState: Map<String, Boolean>? = model?.autoPayVariableMapState?.collectAsState()?.value

    // Any state other than Data, such as loading or error, yields null, so no card is shown until
    // data arrives.
    val productChartResponse = (offersState as? TosScreenState.Data)?.data
    // find returns only the first offer whose code matches, so later duplicates are ignored.
    val selectedOffer = productChartResponse
        ?.affiliateOfferList
        ?.find { it.offerCode == uiState?.selectedOfferCode }

    // Recomputed only when the map or the selected offer changes; the result is null if either is
    // missing or the map lacks the code, e.g. map {"A" to true} gives true for offer "A" but null
    // for offer "B".
    val isAutoPayEnabled = remember(autoPayState, selectedOffer) {
        val code = selectedOffer?.offerCode
        if (selectedOffer != null && code != null && autoPayState != null) {
            autoPayState[code]
        } else {
            null
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = spacings.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (selectedOffer != null) {
            // Toggling autopay updates the model's map, which feeds back into isAutoPayEnabled on
            // the next recomposition; with a null model the toggle has no effect.
            SwapPlanCard(
                offer = selectedOffer,
                onSelect = { offerCode ->
                    onOfferSelected(offerCode)
                },
                autopay = isAutoPayEnabled,
                onToggle = { code, value ->
                    model?.updateAutoPayVariableMap(
                        offerCode = code,
                        isEnabled = value
                    )
                }
            )
        } else {
            Text(
                text = stringResource(R.string.no_plan_selected),
                modifier = Modifier.padding(spacings.medium),
                style = typography.paragraphRegular,
                color = colors.gray10
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ElectricityPlanContentPreview() {
    ReliantTheme {
        // A null model means the preview always shows the no-plan text.
        ElectricityPlanContent(model = null)
    }
}
