/*
 * Holds the yearly chart's bar width, line width, circle radius and x-axis label count, each with
 * a default value.
 */
package com.melroria.framework.usage.ui.screens.graphs

data class UsageGraphConfigYear(
    override val barWidth: Float = 0.5f,
    override val lineWidth: Float = 2.5f,
    override val circleRadius: Float = 5.0f,
    override val xAxisLabelCount: Int = 6,
) : UsageGraphConfig
