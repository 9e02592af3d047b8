/*
 * Declares four read-only values that every graph configuration class here must supply.
 */
package com.melroria.framework.usage.ui.screens.graphs

interface UsageGraphConfig {
    val barWidth: Float
    val lineWidth: Float
    val circleRadius: Float
    val xAxisLabelCount: Int
}
