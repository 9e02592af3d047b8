/*
 * Resolves the usage chart's colour resources once, when the object is built, and exposes each
 * resolved colour as a packed integer field.
 */
package com.melroria.framework.common.helpers

import android.content.Context

import androidx.core.content.ContextCompat

import com.melroria.framework.common.R

/**
 * Every colour is read in the constructor and stored as a val, so a theme or configuration change
 * is only picked up by a new instance.
 */
class UsageThemeHelper(context: Context, errorMessageComponentName: String) {
    val usageLine = ContextCompat.getColor(context, R.color.usageLine)
    val usageSelectedLineInner = ContextCompat.getColor(context, R.color.usageSelectedLineInner)
    val usageBar = ContextCompat.getColor(context, R.color.usageBar)
    val usageSelectedBar = ContextCompat.getColor(context, R.color.usageSelectedBar)
    /**
     * Both dark and light axis label colours are resolved here, and the caller chooses between
     * them.
     */
    val usageAxisLabelDark = ContextCompat.getColor(context, R.color.usageAxisLabelDark)
    val usageAxisLabelLight = ContextCompat.getColor(context, R.color.usageAxisLabelLight)
    val usageAxisBaselineLine = ContextCompat.getColor(context, R.color.usageAxisBaselineLine)
    val usageAxisTickYLine = ContextCompat.getColor(context, R.color.usageAxisTickYLine)
    val usageBackground = ContextCompat.getColor(context, R.color.usageBackground)

}
