/*
 * Holds every state the usage screen shows in one value with read-only properties. It keeps one
 * UsageScreenState for each time range (billing cycle, day, week, month, year) and for the
 * projected bill, energy breakdown and weather forecast data, plus plain values and flags. As a
 * data class, it lets a holder change one part with copy() and keep the rest, and equality
 * compares all fourteen properties.
 */
package com.melroria.framework.usage.domain.screenstate

import com.melroria.framework.usage.domain.model.AverageMonthlyBillingData
import com.melroria.framework.usage.domain.model.BillCycleUsageData
import com.melroria.framework.usage.domain.model.DayUsageData
import com.melroria.framework.usage.domain.model.MonthUsageData
import com.melroria.framework.usage.domain.model.ProjectedBillingInfoDetailsData
import com.melroria.framework.usage.domain.model.UsageDataAvailabilityInfo
import com.melroria.framework.usage.domain.model.UsageEnergyBreakDownData
import com.melroria.framework.usage.domain.model.WeatherForecastData
import com.melroria.framework.usage.domain.model.WeekUsageData
import com.melroria.framework.usage.domain.model.YearUsageData

/**
 * Only projectedBillCycleDates and eligiblePromos have defaults, so every other property must be
 * passed when an instance is built. eligiblePromos starts as an empty map of string keys to
 * Boolean flags.
 */
data class UsageScreenStates(
    val billingUsageScreenState: UsageScreenState<BillCycleUsageData>,
    val dayUsageScreenState: UsageScreenState<DayUsageData>,
    val weekUsageScreenState: UsageScreenState<WeekUsageData>,
    val yearUsageScreenState: UsageScreenState<YearUsageData>,
    val monthUsageScreenState: UsageScreenState<MonthUsageData>,
    val projectedBillInfoScreenState: UsageScreenState<ProjectedBillingInfoDetailsData>,
    val usageEnergyBreakDownInfoScreeState: UsageScreenState<UsageEnergyBreakDownData>,
    val projectedBillCycleDates: String = "",
    val averageMonthlyBillingData: AverageMonthlyBillingData,
    val usageDataAvailabilityInfo: UsageDataAvailabilityInfo,
    val isSolarBuyPlanUser: Boolean,
    val eligiblePromos: Map<String, Boolean> = mapOf(),
    val weatherForecastInfoState:UsageScreenState<WeatherForecastData>,
    val isRewindPromoEligibile: Boolean,
)
