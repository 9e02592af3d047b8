package com.melroria.framework.billing.ui.amb.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.melroria.framework.billing.R
import com.melroria.framework.billing.events.OnAmbLoadedEvent
import com.melroria.framework.common.analytics.AnalyticsTrackingManager
import com.melroria.framework.common.ui.compose.theme.paragraphTextStyle
import com.melroria.framework.common.ui.compose.widgets.Paragraph
import com.melroria.framework.common.ui.theme.LocalCustomPaddings

/**
 * Billing card body for an account that may join AMB but whose average comes to nothing yet: the
 * eligibility note, why no amount is shown, and the deferred balance it would carry.
 */
@Composable
fun AmbAmountZeroSection(ambData: OnAmbLoadedEvent, analyticsTrackingManager: AnalyticsTrackingManager?) {
    val paddings = LocalCustomPaddings.current
    Column {
        AmbSuccessOrFailureCard(ambData)
        Spacer(modifier = Modifier.height(paddings.xlarge))
        Paragraph(
            text = stringResource(id = R.string.amb_amount_zero_txt),
            style = paragraphTextStyle
        )
        Spacer(modifier = Modifier.height(paddings.large))
        DeferredBalanceSection(ambData, analyticsTrackingManager)
    }
}
