/*
 * Shows a projected bill summary as a full-width bordered card. The card has a heading, then a
 * paragraph with the due date filled into a string resource. Below that is a row of two columns
 * split by a thin vertical divider: the day and bill range on the left, a projected-cost label and
 * amount on the right. All four values arrive as preformatted nullable strings and are displayed
 * exactly as given.
 */
package com.melroria.framework.billing.ui.tab

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melroria.framework.billing.R
import com.melroria.framework.common.ui.compose.theme.labelStyle
import com.melroria.framework.common.ui.compose.theme.subTextStyle
import com.melroria.framework.common.ui.compose.widgets.H5
import com.melroria.framework.common.ui.compose.widgets.Label
import com.melroria.framework.common.ui.compose.widgets.Paragraph

/**
 * Every parameter defaults to a non-null sample value, so a call that omits arguments shows sample
 * figures. A caller must pass null explicitly to get blank text.
 */
@Composable
fun ProjectedCostBannerCard(
    projectedDueDate: String? = "04/09/2025",
    projectedBillRange: String? = "$19.99-$20.99",
    actualDay: String? = "03/12/2025",
    projectedCostAmount: String? = "$24.50"
) {
    val cardColors = CardDefaults.cardColors(containerColor = colorResource(R.color.gray2))
    val cardBorder = BorderStroke(width = 1.dp, color = colorResource(R.color.gray5))
    val cardShape = RoundedCornerShape(8.dp)

    // The horizontal margin comes from a dimension resource, while the inner padding and spacing
    // use fixed dp values. Only the outer margin therefore follows resource qualifiers.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.marginLarge), vertical = 0.dp),
        shape = cardShape,
        colors = cardColors,
        border = cardBorder
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Label(text = stringResource(R.string.view_bill_cycle_projected_cost), style = labelStyle)
            Spacer(modifier = Modifier.height(8.dp))
            // A null due date is passed as an empty string into the resource's format argument, so
            // the sentence still renders, just without a date.
            Paragraph(
                text = stringResource(R.string.view_bill_projected_cost_para,projectedDueDate ?:""),
                style = subTextStyle,

            )

            Spacer(modifier = Modifier.height(16.dp))

            // Top alignment keeps the first lines of both columns level when their heights differ.
            // The divider has a fixed 48dp height, so it does not stretch to match the taller
            // column.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top
            ) {
                // Left info block
                Column(modifier = Modifier.padding(end = 24.dp)) {

                    // A null value becomes empty text here, so the column keeps its layout and
                    // spacer.
                    H5(text = actualDay.orEmpty())
                    Spacer(modifier = Modifier.height(4.dp))
                    H5(text = projectedBillRange.orEmpty())
                }

                // Vertical divider
                Divider(
                    color = colorResource(R.color.gray5),
                    modifier = Modifier
                        .width(1.dp)
                        .height(48.dp)
                )

                // Right info block
                Column(modifier = Modifier.padding(start = 24.dp)) {
                    H5(text = stringResource(R.string.view_bill_projected_cost))
                    Spacer(modifier = Modifier.height(4.dp))
                    H5(text = projectedCostAmount.orEmpty())

                }
            }
        }
    }
}

@Preview(name = "ProjectedCostBannerCard", showBackground = true, widthDp = 400)
@Composable
fun PreviewProjectedCostBannerCard() {
    // Arguments are positional in declaration order: due date, bill range, day, then amount.
    ProjectedCostBannerCard("04/09/2025", "$19.99-$20.99", "03/12/2025", "$24.50")
}
