/*
 * Renders an energy usage breakdown card. It drops appliances with no usage share and orders the
 * rest by share. It then shows a high-usage alert for the top appliance, a bubble chart, a
 * call-to-action button, a two-row legend and a row for personalizing insights. The chart turns
 * each data point into a BubbleUIData whose diameter scales between a minimum and a maximum by its
 * share relative to the largest share, asks BubblePacker for centre positions inside a fixed
 * square, and places each bubble by offset. Taps go back to the caller as ClickType values or, for
 * the alert, as an ApplianceType, and the composables keep no state beyond remembered positions
 * and interaction sources.
 */
package com.melroria.framework.usage.ui.screens.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.melroria.framework.usage.R
import com.melroria.framework.usage.domain.model.UsageDataPoint
import com.melroria.framework.usage.domain.model.UsageEnergyBreakDownData
import com.melroria.framework.usage.enums.ApplianceType
import com.melroria.framework.usage.enums.ClickType
import com.melroria.framework.usage.enums.UsageAlertType
import com.melroria.framework.usage.ui.screens.graphs.BubblePacker
import com.melroria.framework.usage.utils.getApplianceName
import com.melroria.framework.usage.utils.getColorForAppliance
import com.melroria.theme.ReliantTheme
import com.melroria.theme.widgets.ButtonPrimary

/**
 * Draws nothing when the data, its current period or the filtered list is empty, so callers can
 * pass data straight through without checking it. The bubble chart and the button both raise
 * UsageBreakDownClick, while the alert forwards the top appliance's type to onViewTipClick.
 */
@ExperimentalMaterial3Api
@Composable
fun UsageEnergyBreakDownComponent(
    usageEnergyBreakDownData : UsageEnergyBreakDownData?,
    onUsageBreakDownClick : (ClickType) -> Unit = {},
    onViewTipClick : (applianceName : ApplianceType) -> Unit = {}
) {
    // Each guard returns before any layout is emitted, and the second also lets currentPeriod be
    // smart-cast to non-null for the rest of the function.
    usageEnergyBreakDownData ?: return
    usageEnergyBreakDownData.currentPeriod ?: return
    if (usageEnergyBreakDownData.currentPeriod.isEmpty())
        return
    // Keeping only positive shares means the chart's division by the largest share never divides
    // by zero. The descending sort puts the highest-usage appliance first, for example 25.3, 23.7,
    // 22.5.
    val applianceUsageList = usageEnergyBreakDownData.currentPeriod
        .filter { it.totalUsagePercent > 0f }.sortedByDescending { it.totalUsagePercent }

    // Every share may be zero or less, and then nothing is shown, which also keeps
    // EnergyBubbleChart's maxOf from receiving an empty list.
    if (applianceUsageList.isEmpty())
        return
    Card (
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = ReliantTheme.spacings.large),
        shape = ReliantTheme.shapes.card,
        colors = CardDefaults.cardColors(
            containerColor = ReliantTheme.colors.gray1
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 2.dp
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(ReliantTheme.spacings.medium),
        ) {
            //Header
            Text(
                text = stringResource(id = R.string.usage_break_down),
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.header4
            )
            Spacer(modifier = Modifier.size(ReliantTheme.spacings.xSmall))
            Text(
                //ToDo : We need to compose via string resources
                text = "Bill cycle ${usageEnergyBreakDownData.currentPeriodUsageLabelInfo.periodLabel}",
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.paragraphRegular
            )
            // The alert below is always HIGH_USAGE and names the first list entry, which after the
            // sort is the appliance with the largest share.
            Spacer(modifier = Modifier.size(ReliantTheme.spacings.medium))
            // Usage Insight Alert
            UsageAlert(
                alertType = UsageAlertType.HIGH_USAGE,
                applianceType = ApplianceType.fromString(applianceUsageList.first().appliance),
                onSaveTipsClick = onViewTipClick
            )
            // Tapping any bubble reports the same UsageBreakDownClick as the button further down,
            // so both lead to the same place.
            Spacer(modifier = Modifier.size(ReliantTheme.spacings.medium))
            //Guesstimation Chart
            EnergyBubbleChart(
                applianceUsageList = applianceUsageList,
                onClick = {
                    onUsageBreakDownClick.invoke(ClickType.UsageBreakDownClick)
                })
            Spacer(modifier = Modifier.size(ReliantTheme.spacings.large))
            // View usage break down CTA
            ButtonPrimary(
                Modifier.fillMaxWidth().height(48.dp),
                onClick = {
                    onUsageBreakDownClick.invoke(ClickType.UsageBreakDownClick)
                },
                label = stringResource(R.string.view_usage_break_down),
                style = ReliantTheme.typography.header5
            )
            // Legend order comes from ApplianceLegends' own sort by name order, not from the usage
            // ordering that the chart and alert use.
            Spacer(modifier = Modifier.size(ReliantTheme.spacings.medium))
            // Legend
            ApplianceLegends(applianceUsageList.map { ApplianceType.fromString(it.appliance) })

            Spacer(modifier = Modifier.size(ReliantTheme.spacings.large))
            // Disclaimer
            Text(
                text = stringResource(R.string.usage_break_down_disclaimer),
                color = ReliantTheme.colors.gray8,
                style = ReliantTheme.typography.subText
            )
            Spacer(modifier = Modifier.size(ReliantTheme.spacings.medium))
            HorizontalDivider(thickness = 1.dp, color = ReliantTheme.colors.gray5)
            // The whole row below is a single tap target reporting
            // PersonalizeYourEnergyInsightsClick, with a ripple bounded to the row and tinted
            // gray1.
            Spacer(modifier = Modifier.size(ReliantTheme.spacings.medium))
            // Personalize Insights CTA
            Row (
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(
                            bounded = true,
                            color = ReliantTheme.colors.gray1
                        ),
                        onClick = {
                            onUsageBreakDownClick.invoke(ClickType.PersonalizeYourEnergyInsightsClick)
                        }
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The settings icon reuses the row's label text as its content description.
                Image(
                    painter = painterResource(R.drawable.ic_usage_settings_icon),
                    contentDescription = stringResource(R.string.personalize_your_energy_insights)
                )
                Text(
                    modifier = Modifier.weight(1f).padding(
                        start = ReliantTheme.spacings.small,
                        end = ReliantTheme.spacings.xSmall
                    ),
                    text = stringResource(R.string.personalize_your_energy_insights),
                    color = ReliantTheme.colors.gray10,
                    style = ReliantTheme.typography.labelMedium
                )
                // Tinting with SrcIn keeps the drawable's shape but replaces its colour with
                // gray8.
                Image(
                    painter = painterResource(R.drawable.ic_small_chevron_right),
                    contentDescription = "Right Icon",
                    colorFilter = ColorFilter.tint(
                        color = ReliantTheme.colors.gray8,
                        blendMode = BlendMode.SrcIn
                    )
                )
            }
        }
    }
}

/**
 * Lays out one bubble per data point inside a square that is centred horizontally in the available
 * width. The list must be non-empty and its largest share positive, because maxOf fails on an
 * empty list and every diameter is computed relative to that largest share.
 */
@Composable
fun EnergyBubbleChart(
    applianceUsageList: List<UsageDataPoint>,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    val density = LocalDensity.current
    // The packer fills this square, and it also bounds every bubble's offset, so it must be at
    // least maxDiameter or the coerceIn ranges below would be empty and throw.
    val containerDiameter = 250.dp

    val minDiameter = 44.dp
    val maxDiameter = 122.dp

    // The largest share maps to the top of the diameter range, subject to the cap that
    // calculateBubbleDiameterDp derives from the appliance count.
    val usagePercentAtMaxDiameter = applianceUsageList.maxOf { it.totalUsagePercent }
    val bubbles = applianceUsageList.map {
        it.toBubbleUIData(
            usagePercentAtMaxDiameter,
            minDiameter,
            maxDiameter,
            applianceUsageList.size
        )
    }
    // BubblePacker works in pixels, hence the density. Its result is remembered with the bubbles
    // list as key, so packing reruns only when that list compares unequal to the previous one.
    val packer = BubblePacker(bubbles, containerDiameter, density)
    val positions = remember(bubbles) { packer.calculatePositions() }

    Box(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .size(containerDiameter),
            contentAlignment = Alignment.TopStart
        ) {
            // Positions are paired with bubbles by index. Each is a centre in pixels, which is
            // converted to dp and shifted back by the radius to get the top-left offset.
            positions.forEachIndexed { index, pos ->
                val bubble = bubbles[index]
                val radius = bubble.diameterDp / 2
                val xDp = with(density) { pos.x.toDp() } - radius
                val yDp = with(density) { pos.y.toDp() } - radius
                // The offset is clamped so the bubble stays wholly inside the square. For a 98.6dp
                // bubble, x is kept in 0..151.4dp, so a centre at 10dp (x = -39.3dp) is moved to
                // 0.
                Bubble(
                    text = bubble.label,
                    percentage = "${bubble.percent}%",
                    diameter = bubble.diameterDp,
                    color = bubble.color,
                    modifier = Modifier
                        .offset(
                            x = xDp.coerceIn(
                                0.dp,
                                containerDiameter - bubble.diameterDp
                            ), y = yDp.coerceIn(0.dp, containerDiameter - bubble.diameterDp)
                        ),
                    onClick = onClick
                )
            }
        }
    }
}

/**
 * Maps a data point to its display data. The appliance string is parsed to an ApplianceType, which
 * supplies the legend name and colour, and the raw share becomes both the percent label and the
 * basis of the diameter.
 */
@Composable
fun UsageDataPoint.toBubbleUIData(
    usagePercentAtMaxDiameter: Float,
    minDiameter: Dp,
    maxDiameter: Dp,
    totalAppliancesCount: Int
) :
    BubbleUIData {
    val applianceType = ApplianceType.fromString(appliance)
    val applianceName = getApplianceName(applianceType)

    return BubbleUIData(
        label = applianceName.legendName,
        percent = totalUsagePercent,
        color = getColorForAppliance(applianceType),
        diameterDp = calculateBubbleDiameterDp(
            totalUsagePercent,
            usagePercentAtMaxDiameter,
            minDiameter,
            maxDiameter,
            totalAppliancesCount
        )
    )
}

/**
 * Interpolates linearly from minDp to maxDp by the share relative to the largest, with the upper
 * end capped by the number of appliances shown. With eight appliances (cap 0.7) and a largest
 * share of 25.3, the top bubble gets 44 + 78 × 0.7 = 98.6dp, and a share of 8.2 gets 44 + 78 ×
 * 0.324 ≈ 69.3dp.
 */
private fun calculateBubbleDiameterDp(
    percent: Float,
    usageAtMaxDiameter: Float,
    minDp: Dp,
    maxDp: Dp,
    totalAppliancesCount: Int,
): Dp {
    // Branches are tried in order, so a count of 5 matches the first range. Counts 1 to 5 give 1,
    // 6 gives 0.8, 7 to 10 give 0.7, and 0 or more than 10 fall back to 1.
    val maxFactor = when (totalAppliancesCount) {
        in 1..5 -> 1f
        in 5..6 -> 0.8f
        in 6..10 -> 0.7f
        else -> 1f
    }

    // The lower bound of 0 keeps a bubble from shrinking below minDp, and a share equal to the
    // largest yields exactly maxFactor.
    val sizeFactor = (percent / usageAtMaxDiameter).coerceIn(0f, maxFactor)
    return minDp + (maxDp - minDp) * sizeFactor
}

/**
 * Draws a circular coloured bubble holding a one-line name and a one-line percentage, each
 * ellipsized if it does not fit inside the diameter.
 */
@Composable
fun Bubble(
    text: String,
    percentage: String,
    diameter: Dp,
    color: Color,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // clip comes before background so the fill is circular. clickable comes after padding, so the
    // tap area is the region inside the xSmall inset, while the unbounded ripple, with a radius
    // equal to the diameter, can spread past it.
    Box(
        modifier = modifier
            .size(diameter)
            .clip(CircleShape)
            .background(color)
            .padding(ReliantTheme.spacings.xSmall)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(
                    bounded = false,
                    radius = diameter,
                ),
                onClick = {
                    onClick.invoke()
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        Column (
            horizontalAlignment = Alignment.CenterHorizontally,
        ){
            // Appliance Name
            Text(
                text = text,
                color = ReliantTheme.colors.gray1,
                style = ReliantTheme.typography.subText,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Appliance Usage
            Text(
                text = percentage,
                color = ReliantTheme.colors.gray1,
                style = ReliantTheme.typography.subText,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}


/**
 * Arranges legend entries in at most two rows of equal-weight cells, ordered by each appliance's
 * name order rather than by usage.
 */
@Composable
fun ApplianceLegends(applianceUsageList: List<ApplianceType>) {
    //Determine split point
    val sortedByOrder = applianceUsageList.sortedBy { getApplianceName(it).order }
    // Up to four entries share one row; beyond that the first row takes the larger half, so 5
    // gives 3 and 2, and 8 gives 4 and 4. An empty list leaves an empty first row and no second
    // row.
    val splitIndex = if (sortedByOrder.size > 4) (sortedByOrder.size + 1) / 2 else sortedByOrder.size

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp),
        verticalArrangement = Arrangement.spacedBy(ReliantTheme.spacings.small)
    ) {
        // First row with max splitIndex items
        Row(
            horizontalArrangement = Arrangement.spacedBy(ReliantTheme.spacings.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            sortedByOrder.take(splitIndex).forEach { appliance ->
                ApplianceLegend( appliance, modifier = Modifier.weight(1f))
            }
        }

        // Second row (if needed)
        val remaining = sortedByOrder.drop(splitIndex)
        // A second row exists only when there are more than four entries.
        if (remaining.isNotEmpty()) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(ReliantTheme.spacings.small),
                verticalAlignment = Alignment.Top,
            ) {
                // The weighted spacers added after the entries keep the second row's cells as wide
                // as the first row's, so a 3-and-2 split adds one spacer.
                remaining.forEach { appliance ->
                    ApplianceLegend( appliance, modifier = Modifier.weight(1f))
                }
                // Fill remaining space if odd number
                repeat(maxOf(0, splitIndex - remaining.size)) {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * Draws a small dot in the appliance colour followed by its legend name. The caller's modifier,
 * such as a weight, sizes the whole entry.
 */
@Composable
fun ApplianceLegend(appliance : ApplianceType, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(8.dp)
                .clip(CircleShape)
                .background(getColorForAppliance(appliance))
        )
        Text(
            text = getApplianceName(appliance).legendName,
            color = ReliantTheme.colors.gray8,
            style = ReliantTheme.typography.subText
        )
    }
}

// Preview
@Preview(widthDp = 360, heightDp = 100)
@Composable
fun PreviewMinimumBubble() {
    Bubble("Refrigeration", "8.2%", 48.dp, Color(0xFF004B67))
}

@Preview(widthDp = 360, heightDp = 160)
@Composable
fun PreviewMaximumBubble() {
    Bubble("AC & Heat", "25.3%", 125.dp, Color(0xFF0097D0))
}

@ExperimentalMaterial3Api
@Preview(widthDp = 360, heightDp = 1400)
@Composable
fun PreviewUsageEnergyBreakDownComponent() {
    // Passing null makes the component return at its first guard, so this preview renders nothing.
    UsageEnergyBreakDownComponent(null)
}

@Preview(widthDp = 360, heightDp = 1024)
@Composable
fun PreviewEnergyBubbleChart() {
    Column {
       // Eight entries select the 0.7 cap, so no bubble in this preview reaches maxDiameter.
       EnergyBubbleChart(
           applianceUsageList = listOf(
               UsageDataPoint(usage = "300", appliance = "ac", totalUsagePercent = 25.3f),
               UsageDataPoint(usage = "250", appliance = "others", totalUsagePercent = 23.7f),
               UsageDataPoint(usage = "150", appliance = "laundry", totalUsagePercent = 22.5f),
               UsageDataPoint(usage = "100", appliance = "kitchen", totalUsagePercent = 14.2f),
               UsageDataPoint(usage = "100", appliance = "fridge", totalUsagePercent = 8.2f),
               UsageDataPoint(usage = "90", appliance = "ev", totalUsagePercent = 7.3f),
               UsageDataPoint(usage = "80", appliance = "pool", totalUsagePercent = 6.7f),
               UsageDataPoint(usage = "80", appliance = "waterheater", totalUsagePercent = 6.7f),
           )
       )
    }
}

@Preview(widthDp = 360)
@Composable
fun ApplianceLegendPreview() {
    ApplianceLegend(ApplianceType.FRIDGE)
}

@Preview(widthDp = 360)
@Composable
fun ApplianceLegendsPreview() {
    ApplianceLegends(
        applianceUsageList = listOf(
            UsageDataPoint(usage = "300", appliance = "ac", totalUsagePercent = 25.3f),
            UsageDataPoint(usage = "250", appliance = "others", totalUsagePercent = 24.7f),
            UsageDataPoint(usage = "150", appliance = "laundry", totalUsagePercent = 22.5f),
            UsageDataPoint(usage = "100", appliance = "kitchen", totalUsagePercent = 8.2f),
            UsageDataPoint(usage = "100", appliance = "fridge", totalUsagePercent = 8.2f),
            UsageDataPoint(usage = "90", appliance = "ev", totalUsagePercent = 7.3f),
            UsageDataPoint(usage = "80", appliance = "pool", totalUsagePercent = 6.7f),
            UsageDataPoint(usage = "80", appliance = "waterheater", totalUsagePercent = 6.7f),
        ).map {
                // Only the appliance strings are used, because mapping to ApplianceType drops the
                // shares, so the legend order here depends solely on name order.
                ApplianceType.fromString(it.appliance)
            }
    )
}
