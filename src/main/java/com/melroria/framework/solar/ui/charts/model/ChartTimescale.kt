/*
 * Abstract chart time window, identified by a title and an ordering number, whose subclasses
 * define how a start-date offset steps forward or back, how it maps to actual start and end dates,
 * and how the period is formatted and labelled.
 */
package com.melroria.framework.solar.ui.charts.model

import analytics.framework.models.PageDescriptor
import android.content.Context
import java.time.LocalDate

abstract class ChartTimescale(val title: String, val order: Int) {

    abstract fun next(startDateOffset: LocalDate): LocalDate

    abstract fun previous(startDateOffset: LocalDate): LocalDate

    abstract fun format(startDate: LocalDate): String

    abstract fun seriesLabel(startDate: LocalDate): String

    abstract fun getActualStartDate(startDateOffset: LocalDate): LocalDate

    abstract fun getEndDate(startDateOffset: LocalDate): LocalDate

    abstract val analyticsPageName: PageDescriptor

    open fun showTemperatureAxis(): Boolean = true

    open fun formatProductionPeriodLabel(context: Context, actualDay: String?): String {
        // This default ignores the context and returns the given day, or "-" when it is null.
        return actualDay ?: "-"
    }

    companion object {
        const val TITLE_WEEK = "week"
        const val TITLE_MONTH = "month"
        const val TITLE_YEAR = "year"
    }
}
