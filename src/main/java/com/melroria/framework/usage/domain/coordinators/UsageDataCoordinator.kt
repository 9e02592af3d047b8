/*
 * Contract for the usage screen's per-tab data. It exposes one holder flow that combines the bill
 * cycle, day, week and year states with availability info, plus a separate month flow, an
 * availability flow and a compare-to-previous-cycle flag. It also exposes the five period info
 * providers directly. initialize is the only member that receives a CoroutineScope.
 */
package com.melroria.framework.usage.domain.coordinators

import com.melroria.framework.usage.domain.infoproviders.BillCycleUsageInfoProvider
import com.melroria.framework.usage.domain.infoproviders.DayUsageInfoProvider
import com.melroria.framework.usage.domain.infoproviders.MonthUsageInfoProvider
import com.melroria.framework.usage.domain.infoproviders.WeekUsageInfoProvider
import com.melroria.framework.usage.domain.infoproviders.YearUsageInfoProvider
import com.melroria.framework.usage.domain.model.BillCycleUsageData
import com.melroria.framework.usage.domain.model.DayUsageData
import com.melroria.framework.usage.domain.model.MonthUsageData
import com.melroria.framework.usage.domain.model.UsageDataAvailabilityInfo
import com.melroria.framework.usage.domain.model.WeekUsageData
import com.melroria.framework.usage.domain.model.YearUsageData
import com.melroria.framework.usage.domain.screenstate.UsageScreenState
import com.melroria.framework.usage.domain.viewmodels.UsageDataHolder
import com.melroria.framework.usage.enums.UsageTabType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

interface UsageDataCoordinator {

    /**
     * Every slot in the holder is nullable, so a consumer must handle a tab whose state is not set
     * yet. Month data is kept out of the holder and has its own non-null flow.
     */
    val usageDataStateFlow: StateFlow<UsageDataHolder<
        UsageScreenState<BillCycleUsageData>?,
        UsageScreenState<DayUsageData>?,
        UsageScreenState<WeekUsageData>?,
        UsageScreenState<YearUsageData>?,
        UsageDataAvailabilityInfo?,
        >>

    val monthUsageStateFlow: StateFlow<UsageScreenState<MonthUsageData>>

    val usageDataAvailabilityStateFlow: StateFlow<UsageDataAvailabilityInfo?>

    /**
     * The property itself is nullable, so an implementation may expose no flow, and callers must
     * null-check before collecting.
     */
    val compareToPreviousCycleState: StateFlow<Boolean>?

    val tabs: Array<UsageTabType>

    val yearUsageInfoProvider: YearUsageInfoProvider

    val weekUsageInfoProvider: WeekUsageInfoProvider

    val monthUsageInfoProvider: MonthUsageInfoProvider

    val billCycleUsageInfoProvider: BillCycleUsageInfoProvider

    val dayUsageInfoProvider: DayUsageInfoProvider

    /**
     * No other member takes a scope, so the non-suspend load methods below start any coroutine
     * work without being given one.
     */
    fun initialize(scope: CoroutineScope)

    /**
     * This is the only suspend member, so callers must run it inside a coroutine.
     */
    suspend fun clearUsageHistory()

    fun onCompareToPreviousCycleStateChange(enabled: Boolean)

    fun setCurrentTab(tabType: UsageTabType)

    fun loadDataForTab(tabType: UsageTabType)

    fun loadInitialData()

    fun checkDataAvailability()
}
