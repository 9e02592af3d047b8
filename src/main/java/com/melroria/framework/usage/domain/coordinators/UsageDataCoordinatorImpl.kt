/*
 * Coordinates five usage info providers behind one interface. initialize hands a caller-supplied
 * scope to every provider and starts analytics for the compare toggle, after which data loads, tab
 * switches and history clearing fan out to the providers. usageDataStateFlow merges four
 * providers' screen states with the day provider's availability into one holder, while the month
 * state is exposed on its own. The stored scope is shared by the combined flow, toggle tracking
 * and page tracking, so initialize must run before usageDataStateFlow is first read.
 */
package com.melroria.framework.usage.domain.coordinators

import com.melroria.framework.usage.adapter.contract.AnalyticsPage
import com.melroria.framework.usage.adapter.contract.UsageAccountInfo
import com.melroria.framework.usage.adapter.contract.UsageAnalyticsContract
import com.melroria.framework.usage.domain.infoproviders.BillCycleUsageInfoProvider
import com.melroria.framework.usage.domain.infoproviders.DayUsageInfoProvider
import com.melroria.framework.usage.domain.infoproviders.MonthUsageInfoProvider
import com.melroria.framework.usage.domain.infoproviders.UsageInfoProvider
import com.melroria.framework.usage.domain.infoproviders.WeekUsageInfoProvider
import com.melroria.framework.usage.domain.infoproviders.YearUsageInfoProvider
import com.melroria.framework.usage.domain.model.BillCycleUsageData
import com.melroria.framework.usage.domain.model.DayUsageData
import com.melroria.framework.usage.domain.model.MonthUsageData
import com.melroria.framework.usage.domain.model.UsageDataAvailabilityInfo
import com.melroria.framework.usage.domain.model.UsageDataAvailabilityType
import com.melroria.framework.usage.domain.model.WeekUsageData
import com.melroria.framework.usage.domain.model.YearUsageData
import com.melroria.framework.usage.domain.screenstate.UsageScreenState
import com.melroria.framework.usage.domain.viewmodels.UsageDataHolder
import com.melroria.framework.usage.enums.UsageTabType

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class UsageDataCoordinatorImpl @Inject constructor(
    override val billCycleUsageInfoProvider: BillCycleUsageInfoProvider,
    override val dayUsageInfoProvider: DayUsageInfoProvider,
    override val weekUsageInfoProvider: WeekUsageInfoProvider,
    override val yearUsageInfoProvider: YearUsageInfoProvider,
    override val monthUsageInfoProvider: MonthUsageInfoProvider,
    private val usageAccountInfo: UsageAccountInfo,
    private val usageAnalyticsContract: UsageAnalyticsContract,
) : UsageDataCoordinator {
    /**
     * Null until initialize stores the scope; the lazy combined flow and toggle tracking throw
     * while it is null, and page tracking silently skips.
     */
    private var coroutineScope: CoroutineScope? = null
    private var currentTab: UsageTabType = UsageTabType.BILL_CYCLE

    private val _compareToPreviousCycleState = MutableStateFlow(false)
    override val compareToPreviousCycleState: StateFlow<Boolean> = _compareToPreviousCycleState.asStateFlow()

    /**
     * Lazy so the scope is captured on first access, not at construction; an access before
     * initialize throws, and the next access runs the block again. WhileSubscribed(5000) keeps the
     * combine running for five seconds after the last collector leaves, and until the first
     * combined emission collectors see all four screens Loading with DATA_AVAILABLE availability.
     */
    override val usageDataStateFlow: StateFlow<UsageDataHolder<UsageScreenState<BillCycleUsageData>, UsageScreenState<DayUsageData>, UsageScreenState<WeekUsageData>, UsageScreenState<YearUsageData>, UsageDataAvailabilityInfo>> by lazy {
        combine(
            billCycleUsageInfoProvider.usageScreenStateFlow,
            dayUsageInfoProvider.usageScreenStateFlow,
            weekUsageInfoProvider.usageScreenStateFlow,
            yearUsageInfoProvider.usageScreenStateFlow,
            dayUsageInfoProvider.usageDataAvailabilityStateFlow,
        ) { billCycle, day, week, year, availability ->
            UsageDataHolder(billCycle, day, week, year, availability)
        }.stateIn(
            coroutineScope ?: throw IllegalStateException("Coordinator not initialized"),
            SharingStarted.WhileSubscribed(5000),
            UsageDataHolder(
                UsageScreenState.Loading,
                UsageScreenState.Loading,
                UsageScreenState.Loading,
                UsageScreenState.Loading,
                UsageDataAvailabilityInfo(UsageDataAvailabilityType.DATA_AVAILABLE, "", ""),
            ),
        )
    }

    /**
     * The same day-provider flow that fills the availability slot of the combined holder, exposed
     * without combining.
     */
    override val usageDataAvailabilityStateFlow: StateFlow<UsageDataAvailabilityInfo> =
        dayUsageInfoProvider.usageDataAvailabilityStateFlow

    override val monthUsageStateFlow: StateFlow<UsageScreenState<MonthUsageData>> =
        monthUsageInfoProvider.usageScreenStateFlow

    /**
     * The scope must be stored before setupCompareToPreviousAnalytics runs, because that method
     * reads the field and throws if it is null; each call launches another toggle collector in the
     * given scope.
     */
    override fun initialize(scope: CoroutineScope) {
        this.coroutineScope = scope
        setupProviders(scope)
        setupCompareToPreviousAnalytics()
    }

    /**
     * Force refresh on all five providers, unlike tab switches, which load with initial
     * false.
     */
    override fun loadInitialData() {
        billCycleUsageInfoProvider.loadData(initial = true)
        dayUsageInfoProvider.loadData(initial = true)
        weekUsageInfoProvider.loadData(initial = true)
        yearUsageInfoProvider.loadData(initial = true)
        monthUsageInfoProvider.loadData(initial = true)
    }

    override fun setCurrentTab(tabType: UsageTabType) {
        this.currentTab = tabType
        // Only the selected tab's provider loads, then a page view is recorded with the current
        // compare state.
        getInfoProviderForUsageTab(tabType).loadData(initial = false)
        trackAnalyticsPage(tabType.toAnalyticsPage())
    }

    override fun loadDataForTab(tabType: UsageTabType) {
        // The same load as setCurrentTab, but currentTab is left unchanged and no page view is
        // tracked.
        getInfoProviderForUsageTab(tabType).loadData(initial = false)
    }

    override fun checkDataAvailability() {
        // Availability is checked only through the day provider, which is also the only source of
        // both availability flows.
        dayUsageInfoProvider.checkUsageDataAvailability()
    }

    /**
     * Calls run one after another, so each suspends before the next starts and an exception stops
     * the remaining ones; the month provider is not cleared here.
     */
    override suspend fun clearUsageHistory() {
        billCycleUsageInfoProvider.clearUsageHistory()
        dayUsageInfoProvider.clearUsageHistory()
        weekUsageInfoProvider.clearUsageHistory()
        yearUsageInfoProvider.clearUsageHistory()
    }

    override fun onCompareToPreviousCycleStateChange(enabled: Boolean) {
        // A MutableStateFlow ignores a value equal to its current one, so setting the same state
        // twice sends no toggle analytics event.
        _compareToPreviousCycleState.value = enabled
    }

    /**
     * The getter re-reads isPrePay on each access instead of caching the tab list.
     */
    override val tabs get() =
        if (usageAccountInfo.isPrePay) {
            UsageTabType.prePayTabs()
        } else {
            UsageTabType.postPayTabs()
        }

    private fun setupProviders(scope: CoroutineScope) {
        billCycleUsageInfoProvider.setUp(scope)
        dayUsageInfoProvider.setUp(scope)
        weekUsageInfoProvider.setUp(scope)
        yearUsageInfoProvider.setUp(scope)
        monthUsageInfoProvider.setUp(scope)
    }

    /**
     * For example, switching from false to true sends "Compare to previous-on" and switching back
     * sends "Compare to previous-off".
     */
    private fun setupCompareToPreviousAnalytics() {
        // Skip the initial value so only toggle changes are tracked
        compareToPreviousCycleState
            .drop(1)
            .onEach { enabled ->
                usageAnalyticsContract.trackCompareToPreviousToggleClick(
                    "Compare to previous-${if (enabled) "on" else "off"}",
                )
            }.launchIn(
                coroutineScope ?: throw IllegalStateException("Coordinator not initialized"),
            )
    }

    /**
     * As a when expression without else it must cover every UsageTabType value, so a new tab type
     * will not compile until it is mapped here.
     */
    private fun getInfoProviderForUsageTab(tabType: UsageTabType): UsageInfoProvider<*> =
        when (tabType) {
            UsageTabType.BILL_CYCLE -> billCycleUsageInfoProvider
            UsageTabType.DAY -> dayUsageInfoProvider
            UsageTabType.WEEK -> weekUsageInfoProvider
            UsageTabType.YEAR -> yearUsageInfoProvider
            UsageTabType.MONTH -> monthUsageInfoProvider
        }

    private fun trackAnalyticsPage(analyticsPage: AnalyticsPage) {
        // The toggle is read inside the launched coroutine, so the label reflects the state when
        // it runs: "compare-visible" if on, otherwise null.
        coroutineScope?.launch {
            val currentState = if (compareToPreviousCycleState.value) "compare-visible" else null
            usageAnalyticsContract.trackAnalyticsPage(analyticsPage, currentState)
        }
    }
}
