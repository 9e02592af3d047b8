/*
 * Lays out one full-width row with the last-payment text on the left and the amount on the right.
 * A light and dark preview renders it with sample values.
 */
package com.melroria.framework.billing.ui.tab

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.melroria.framework.billing.R
import com.melroria.framework.common.ui.compose.widgets.Paragraph

@Composable
fun LastPaymentReceivedRow(billingDate: String?, amount: String) {
    // SpaceBetween pushes the two texts to opposite edges. The bottom padding is twice the top.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = 8.dp,
                end = 16.dp,
                bottom = 16.dp
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The string resource is formatted with billingDate. The non-null assertion makes a null
        // date throw when the row composes, so callers must pass one.
        Paragraph(
            text = stringResource(R.string.last_payment_received, billingDate!!),
        )
        // Kotlin reads $$amount as a literal dollar sign followed by the value of amount, so an
        // amount of 12.50 shows as $12.50.
        Paragraph(
            text = "$$amount",
        )
    }
}

@PreviewLightDark
@Composable
fun LastPaymentReceivedRowPreview() {
    LastPaymentReceivedRow(
        billingDate = "21/05/2025",
        amount = "\$250.00"
    )
}
