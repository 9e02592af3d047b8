/*
 * Declares the source of weekly usage comparison data, returned as an RxJava Single for a given
 * date.
 */
package com.melroria.framework.usagelegacy.services

import com.melroria.framework.usagelegacy.services.models.WeeklyComparisonUsageData
import io.reactivex.Single
import java.time.LocalDate

interface UsageService {
    /**
     * Weekly Usage data
     */
    fun getWeeklyUsage(date: LocalDate): Single<WeeklyComparisonUsageData>
}
