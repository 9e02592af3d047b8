/*
 * Renders a projected-billing card: a gradient panel showing the bill cycle, the cost so far next
 * to a projected low-high range, a usage progress bar, the days left and a disclaimer.
 * ProjectedBillingDetailsComponent takes display-ready strings from
 * ProjectedBillingInfoDetailsData, plus one float for progress. It hands each cost-and-label pair
 * to CostSubTextComponent and the bar to CustomLinearProgressIndicator. The indicator draws on a
 * Canvas: first a rounded full-width track, then a filled segment with a rounded start and a
 * square leading edge.
 */
package com.melroria.framework.usage.ui.screens.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.melroria.framework.usage.R
import com.melroria.framework.usage.domain.model.ProjectedBillingInfoDetailsData
import com.melroria.theme.ReliantTheme

/**
 * Does no formatting or checking of its own; every text field of the data is shown exactly as
 * given.
 */
@Composable
fun ProjectedBillingDetailsComponent(
    projectedBillDetailsData: ProjectedBillingInfoDetailsData,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                top = ReliantTheme.spacings.large
            ),
        shape = ReliantTheme.shapes.card,
        elevation = CardDefaults.cardElevation(
            defaultElevation = 2.dp
        )
    ) {
        // The gradient sits on this Box inside the Card. With no start or end offsets,
        // Brush.linearGradient runs from the top-left corner to the bottom-right corner of the
        // Box.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    brush = Brush.linearGradient(
                        colors = listOf(
                            ReliantTheme.colors.violetLight,
                            ReliantTheme.colors.cyanUi
                        )
                    )
                )
        ) {
            Column(
                modifier = Modifier.padding(
                    ReliantTheme.spacings.medium
                )
            ) {
                Text(
                    text = stringResource(R.string.projected_cost),
                    color = ReliantTheme.colors.gray1,
                    style = ReliantTheme.typography.header4
                )
                // A padding of xSmall on all sides of an empty Spacer takes up twice xSmall of
                // height. The later Spacers use size instead, so they take up xSmall only once.
                Spacer(
                    modifier = Modifier.padding(
                        ReliantTheme.spacings.xSmall
                    )
                )
                // The prefix is a literal joined directly to billCycleDates, so the caller
                // supplies the date range already formatted.
                Text(
                    text = "Billcycle ${projectedBillDetailsData.billCycleDates}",
                    color = ReliantTheme.colors.gray1,
                    style = ReliantTheme.typography.paragraphRegular
                )
                Row(
                    modifier = Modifier.padding(
                        vertical = ReliantTheme.spacings.medium
                    )
                ) {
                    // weight(1F) gives this column all the width the second one leaves over, so
                    // the projected range is pushed to the right edge.
                    CostSubTextComponent(
                        modifier = Modifier.weight(
                            1F
                        ),
                        cost = projectedBillDetailsData.currentUsageCost,
                        subText = projectedBillDetailsData.usageTillDate
                    )
                    // The label reuses the projected_cost string that also titles the card.
                    CostSubTextComponent(
                        modifier = Modifier.wrapContentSize(),
                        cost = projectedBillDetailsData.projectedLowHighCost,
                        subText = stringResource(R.string.projected_cost)
                    )
                }
                // Values outside 0 to 1 are clamped by the indicator. This height(8.dp) comes
                // first in the modifier chain, so its fixed constraint decides the size over the
                // indicator's own height parameter.
                CustomLinearProgressIndicator(
                    progress = projectedBillDetailsData.currentUsageProgress,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(8.dp)
                )
                Spacer(
                    modifier = Modifier.size(
                        ReliantTheme.spacings.xSmall
                    )
                )
                // fillMaxWidth together with TextAlign.End puts the days-left text at the right
                // edge, under the end of the bar.
                Text(
                    text = projectedBillDetailsData.noOfDaysLeftInCycle,
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = ReliantTheme.colors.gray1,
                    textAlign = TextAlign.End,
                    style = ReliantTheme.typography.paragraphRegular
                )
                Spacer(
                    modifier = Modifier.size(
                        ReliantTheme.spacings.medium
                    ),
                )
                Text(text = stringResource(R.string.projected_cost_disclaimer),
                    color = ReliantTheme.colors.gray1,
                    style = ReliantTheme.typography.subText)
            }
        }
    }
}

/**
 * The caller's modifier goes onto the Column, so Row-scope modifiers such as weight take effect.
 */
@Composable
fun CostSubTextComponent(
    modifier: Modifier,
    cost: String,
    subText: String
) {
    Column(
        modifier = modifier,
    ) {
        Text(
            text = cost,
            color = ReliantTheme.colors.gray1,
            style = ReliantTheme.typography.header3
        )
        Spacer(
            modifier = Modifier.padding(
                ReliantTheme.spacings.xSmall
            )
        )
        Text(
            text = subText,
            color = ReliantTheme.colors.gray1,
            style = ReliantTheme.typography.subText
        )
    }
}

/**
 * progress is a fraction of the full width. The canvas height becomes the bar's thickness.
 */
@Composable
fun CustomLinearProgressIndicator(
    progress: Float,
    modifier: Modifier = Modifier,
    color: Color = ReliantTheme.colors.magentaUi,
    trackColor: Color = ReliantTheme.colors.gray1,
    height: Dp = 8.dp,
) {
    Canvas(
        modifier = modifier
            .height(
                height
            )
    ) {
        // Making the stroke as thick as the canvas is tall fills the bar vertically. A radius of
        // half the height makes each round cap a semicircle, and each cap reaches one radius past
        // its endpoint.
        val strokeWidth = size.height
        val progressWidth = size.width * progress.coerceIn(0F, 1F)
        val radius = size.height / 2

        // Draw full track (unfilled portion)
        drawLine(
            color = trackColor,
            start = Offset(0f, size.height / 2),
            end = Offset(size.width, size.height / 2),
            strokeWidth = strokeWidth,
            cap = StrokeCap.Round
        )

        // Draw progress (filled portion)
        if (progressWidth > 0F) {
            // Line ends one radius early; its round cap reaches the progress end
            drawLine(
                color = color,
                start = Offset(0f, size.height / 2),
                end = Offset(progressWidth - radius, size.height / 2),
                strokeWidth = strokeWidth,
                cap = StrokeCap.Round
            )

            // Square off the leading edge of the progress
            if (progressWidth > radius) {
                // Example: width 300px, height 24px, progress 0.92 gives progressWidth 276 and
                // radius 12. The line ends at 264, and this rect covers x 264 to 276 at full
                // height, so the tip is flat. If progress is 0.03, progressWidth is 9, which is
                // not above 12, so the rect is skipped and only a rounded blob is drawn near the
                // start.
                drawRect(
                    color = color,
                    topLeft = Offset(progressWidth - radius, 0F),
                    size = Size(radius, size.height)
                )
            }
        }
    }
}

/**
 * Wrapping the card in ReliantTheme lets the ReliantTheme lookups inside the card resolve. The
 * sample progress of 0.92 shows a nearly full bar with its square tip.
 */
@Composable
@Preview
private fun ProjectedBillingDetailsComponentPreview() {
    ReliantTheme {
        ProjectedBillingDetailsComponent(
            projectedBillDetailsData = ProjectedBillingInfoDetailsData(
                billCycleDates = "Dec 28 - Jan 27",
                currentUsageCost = "$ 0.79",
                projectedLowHighCost = "$ 0.79 - $0.84",
                currentUsageProgress = 0.92F,
                usageTillDate = "Usage Till Jan 7th, 2025",
                noOfDaysLeftInCycle = "10 days left in cycle"
            )
        )
    }
}
