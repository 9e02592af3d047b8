/*
 * Carries date-picker bounds, lists of disabled and priority dates, and a transfer fee for each
 * kind of date.
 */
package com.melroria.framework.tos.domain.model

import java.time.LocalDate

/**
 * Both bounds default to the date at construction, giving a one-day range.
 */
data class TosCalendarDates(
    val pickerStartDate: LocalDate = LocalDate.now(),
    val pickerEndDate: LocalDate = LocalDate.now(),
    val disabledDates: List<LocalDate> = emptyList(),
    val priorityDates: List<LocalDate> = emptyList(),
    val priorityDateTransferFee: Double = 0.0,
    val standardDateTransferFee: Double = 0.0,
)
