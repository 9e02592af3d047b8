package com.melroria.framework.tos.ui.screens.stepperpage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import com.melroria.framework.tos.R
import com.melroria.framework.tos.domain.viewmodels.SwapViewModel
import com.melroria.framework.tos.domain.viewmodels.TosStepperViewModel
import com.melroria.framework.tos.domain.viewmodels.TosViewModel

/**
 * Every offer for the new address. The CTA passes true when the other services step follows, so
 * the caller goes there, else to review; a plan's details link passes its offer code.
 */
@Composable
fun AllPlansScreen(
    viewModel: TosViewModel?,
    tosSwapViewModel: SwapViewModel?,
    onCloseButtonClick: () -> Unit,
    onCtaButtonClick: (Boolean) -> Unit,
    onImgClick: (String) -> Unit,
    viewModelStepper: TosStepperViewModel?
) {
    val newAddressData = viewModel?.newAddressData?.collectAsState()?.value
    val offers = rememberOffers(tosSwapViewModel)
    val showOtherServices = viewModelStepper?.uiState?.collectAsState()?.value?.showOtherServicesTab == true

    LaunchedEffect(newAddressData) {
        tosSwapViewModel?.loadProductChartOffers(newAddressData)
    }
    LaunchedEffect(offers) {
        offers?.let { viewModel?.tosAnalyticsManager?.trackAllPlansPageAnalytics(it) }
    }

    PlanListPage(
        title = stringResource(R.string.view_all_plans),
        offers = offers.orEmpty(),
        viewModel = viewModel,
        swapViewModel = tosSwapViewModel,
        onBack = onCloseButtonClick,
        onDetails = onImgClick,
        onContinue = { onCtaButtonClick(showOtherServices) }
    )
}
