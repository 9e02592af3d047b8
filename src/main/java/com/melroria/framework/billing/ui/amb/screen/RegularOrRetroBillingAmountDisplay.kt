/*
 * Shows a billing amount in a column. When the loaded event's type is flagged retro, a
 * right-aligned subtext label is placed above the amount. The amount itself is centred in heading
 * style, with a dollar sign and two decimals. The preview renders it from a default-constructed
 * event.
 */
package com.melroria.framework.billing.ui.amb.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.melroria.framework.billing.R
import com.melroria.framework.billing.events.OnAmbLoadedEvent
import com.melroria.framework.common.ui.compose.theme.subTextStyle
import com.melroria.framework.common.ui.compose.theme.typography
import com.melroria.framework.common.ui.compose.widgets.Paragraph
import com.melroria.framework.common.ui.theme.LocalCustomPaddings

@Composable
fun RegularOrRetroBillingAmountDisplay(ambData: OnAmbLoadedEvent) {
    val spacing = LocalCustomPaddings.current
    Column {
        // A null ambType compares unequal to true, so a missing type is treated as not retro and
        // the label is skipped.
        if (ambData.ambType?.isRetro == true) {
            Paragraph(
                text = stringResource(R.string.amb_with_avg_bill_txt),
                modifier = Modifier
                    .padding(spacing.small)
                    .align(Alignment.End),
                style = subTextStyle
            )
        }
        // The first dollar sign is literal and the second opens a template. %.2f pads or rounds to
        // two places, so 12.5 shows as $12.50, and String.format uses the default locale for the
        // decimal separator.
        Paragraph(
            text = "$${String.format("%.2f", ambData.ambAmount)}",
            style = typography.h1,
            modifier = Modifier.align(Alignment.CenterHorizontally),
        )
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun PreviewRegularOrRetroBillingAmountDisplay() {
    RegularOrRetroBillingAmountDisplay(OnAmbLoadedEvent())
}
