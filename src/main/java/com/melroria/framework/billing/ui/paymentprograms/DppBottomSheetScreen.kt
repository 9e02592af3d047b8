package com.melroria.framework.billing.ui.paymentprograms

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melroria.framework.billing.providers.texas.api.models.DeferredPaymentPlanDetailResponse
import com.melroria.framework.billing.ui.tab.postpay.BottomSheetBillTabDpp
import com.melroria.framework.common.ui.theme.BrandTheme
import com.melroria.framework.common.ui.theme.Padding

/**
 * The enrolled plan's installment sheet on the payment programs screen. It opens when the DPP
 * view model shows it and dismissing it hides it there again.
 */
@Composable
fun DppBottomSheetScreen(fragment: PaymentProgramsFragment) {
    BrandTheme {
        fragment.DppBottomSheetContent(
            onDismiss = { fragment.deferredPaymentPlanVm.hideDppBottomSheet() }
        )
    }
}

/**
 * The sheet's body: the same installment schedule the Bill tab shows, with room below it.
 */
@Composable
fun DppBottomSheetBody(
    paddings: Padding,
    onDismiss: () -> Unit,
    response: DeferredPaymentPlanDetailResponse?,
    details: List<DeferredPaymentPlanDetailResponse.DppDetails>
) {
    Column(modifier = Modifier.padding(bottom = paddings.xlarge)) {
        BottomSheetBillTabDpp(
            closeSheet = onDismiss,
            response = response,
            dppDetailsList = details
        )
    }
}
