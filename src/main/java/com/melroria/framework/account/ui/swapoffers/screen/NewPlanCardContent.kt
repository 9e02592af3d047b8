package com.melroria.framework.account.ui.swapoffers.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melroria.framework.account.R
import com.melroria.framework.common.ui.compose.theme.subTextStyle
import com.melroria.framework.common.ui.compose.theme.typography
import com.melroria.framework.common.ui.compose.widgets.OutlineButton
import com.melroria.framework.common.ui.theme.Padding

/**
 * Declared on ColumnScope, so it can only be called inside a Column. The body lays out its own
 * Column rather than using the receiver.
 */
@Composable
internal fun ColumnScope.NewPlanCardContent(
    paddings: Padding,
    planName: String,
    planDescription: String,
    showViewDetailsCta: Boolean,
    onClickViewDetails: () -> Unit,
    planTerm: String,
    planRateType: String,
    planAveragePriceAt2000Kwh: String,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddings.large),
    ) {
        // plan name
        Text(
            text = planName,
            color = colorResource(id = R.color.gray10),
            style = typography.h5,
        )

        // plan details
        Text(
            text = planDescription,
            modifier = Modifier.padding(top = paddings.small),
            color = colorResource(id = R.color.gray8),
            style = subTextStyle,
        )

        Divider()

        // Both chips use alignBy(FirstBaseline), which overrides CenterVertically for them, so
        // their text shares one baseline while the other texts stay centred. A 999.dp corner
        // radius is larger than any chip height, so each chip gets fully rounded ends. The price
        // takes weight(1f), filling all spare width with its text end-aligned, so it sits against
        // the per-kWh label.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // plan term
            Text(
                text = planTerm,
                modifier = Modifier
                    .background(
                        color = colorResource(id = R.color.gray2),
                        shape = RoundedCornerShape(size = 999.dp)
                    )
                    .padding(horizontal = 12.dp, vertical = paddings.small)
                    .alignBy(FirstBaseline),
                color = colorResource(id = R.color.gray10),
                style = subTextStyle,
            )

            Spacer(modifier = Modifier.width(paddings.small))

            // plan rate type
            Text(
                text = planRateType,
                modifier = Modifier
                    .background(
                        color = colorResource(id = R.color.gray2),
                        shape = RoundedCornerShape(size = 999.dp)
                    )
                    .padding(horizontal = 12.dp, vertical = paddings.small)
                    .alignBy(FirstBaseline),
                color = colorResource(id = R.color.gray10),
                style = subTextStyle,
            )

            // plan price
            Text(
                text = planAveragePriceAt2000Kwh,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = paddings.small),
                color = colorResource(id = R.color.gray10),
                style = typography.h3,
                textAlign = TextAlign.End,
            )

            // per kWh label
            Text(
                text = stringResource(id = R.string.per_kwh),
                color = colorResource(id = R.color.gray8),
                style = subTextStyle,
            )
        }

        // Spans the full width and is end-aligned, so this caption lines up under the price and
        // the per-kWh label.
        Text(
            text = stringResource(id = R.string.average_price_at_2000_kwh),
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(id = R.color.gray8),
            style = subTextStyle,
            textAlign = TextAlign.End
        )

        Spacer(Modifier.height(paddings.large))

        // When the button is hidden, its trailing medium spacer is left out too, so only the large
        // spacer remains at the bottom.
        if (showViewDetailsCta) {
            OutlineButton(
                onClick = { onClickViewDetails() },
                label = stringResource(id = R.string.view_details_txt),
                style = typography.h5
            )
            Spacer(Modifier.height(paddings.medium))
        }
    }
}
