/*
 * Supplies UsageGraphConfig defaults with the narrowest barWidth of the four configs, 0.32f, and
 * seven x-axis labels.
 */
package com.melroria.framework.usage.ui.screens.graphs

data class UsageGraphConfigWeek(
    override val barWidth: Float = 0.32f,
    override val lineWidth: Float = 2.5f,
    override val circleRadius: Float = 5f,
    override val xAxisLabelCount: Int = 7
) : UsageGraphConfig
