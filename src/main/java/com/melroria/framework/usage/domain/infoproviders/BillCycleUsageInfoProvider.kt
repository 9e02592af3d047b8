/*
 * Drives a bill-cycle usage screen. It fetches the account's history of bill cycle dates and
 * caches the list the first time it comes back non-empty. For the selected entry it requests
 * extended usage covering that cycle and the entry after it, which the code treats as the previous
 * cycle. It then emits loading, data or error screen states. The navigation methods only move an
 * index into the cached list and reload. Selection state is written inside the request step and
 * read again when the result arrives.
 */
package com.melroria.framework.usage.domain.infoproviders

import com.melroria.framework.usage.adapter.contract.UsageAccountInfo
import com.melroria.framework.usage.adapter.contract.UsageConfig
import com.melroria.framework.usage.data.datamappers.toBarChartBillCycleUsageDate
import com.melroria.framework.usage.domain.model.BillCycleUsageData
import com.melroria.framework.usage.domain.screenstate.UsageScreenState
import com.melroria.framework.usage.utils.minusADay
import com.melroria.usage.Usage
import com.melroria.usage.dto.HistoryBillCycleDates
import com.melroria.usage.dto.UserProfile
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class BillCycleUsageInfoProvider @Inject constructor(
    usage: Usage,
    usageConfig: UsageConfig,
    usageAccountInfo: UsageAccountInfo
) : HistoryBillCycleDatesInfoProvider<BillCycleUsageData>(usage) {

    private val usageConfig: UsageConfig
    private val usageAccountInfo: UsageAccountInfo

    init {
        this.usageConfig = usageConfig
        this.usageAccountInfo = usageAccountInfo
    }

    override val usageScreenStateFlow: StateFlow<UsageScreenState<BillCycleUsageData>> =
        _usageScreenStateFlow

    /**
     * Position of the selected cycle in cachedHistoryDates. It is reset to 0 on an initial load
     * and changed only when the neighbouring entry exists, so it stays inside the cached list.
     */
    private var selectedBillCycleIndex = 0

    /**
     * The load currently collecting. It is cancelled before each new load, so a slow response for
     * an older selection cannot emit after a newer one.
     */
    private var loadJob: Job? = null

    /**
     * Filled only while empty, so later loads keep using the first non-empty history even though
     * the dates are fetched again each time. This keeps the index pointing at the same cycles.
     */
    private var cachedHistoryDates = mutableListOf<HistoryBillCycleDates.BillCycleDates>()
    private var currentSelectedBillCycleDates: HistoryBillCycleDates.BillCycleDates? = null
    private var previousSelectedBillCycleDates: HistoryBillCycleDates.BillCycleDates? = null
    private var lastBillAvailableDates: HistoryBillCycleDates.BillCycleDates? = null
    /**
     * Start date of the running cycle, read once at construction. It is compared with cycle start
     * dates to recognise the ongoing cycle.
     */
    private var currentBillCycleStartDate: String? =
        usageAccountInfo.currentBillCycleDates?.startDate

    /**
     * A non-initial load keeps whatever index navigation has set. An initial load starts again
     * from the first cached entry.
     */
    override fun loadData(initial: Boolean) {
        if (initial) {
            selectedBillCycleIndex = 0
        }
        loadBillCycleInterval()
    }


    /**
     * Moves only if an older entry exists. For example, with three cached cycles and the index at
     * 2, nothing happens. Before the cache is filled, the list is empty and this call also does
     * nothing.
     */
    override fun onPreviousCycleSelected() {
        viewModelScope.launch {
            cachedHistoryDates.getOrNull(selectedBillCycleIndex + 1)?.let {
                selectedBillCycleIndex += 1
                loadData(initial = false)
            }
        }
    }

    /**
     * Mirror of onPreviousCycleSelected: at index 0 there is no newer entry, so the call does
     * nothing.
     */
    override fun onNextCycleSelected() {
        viewModelScope.launch {
            cachedHistoryDates.getOrNull(selectedBillCycleIndex - 1)?.let {
                selectedBillCycleIndex -= 1
                loadData(initial = false)
            }
        }
    }


    private fun loadBillCycleInterval() {
        // These flags are captured by the flow lambdas. They are set in flatMapLatest before the
        // usage request and read in onEach when its result arrives.
        var hasPreviousCycleInHistoryList = false
        var hasNextCycleInHistoryList = false
        loadJob?.cancel()
        loadJob = this.getHistoryBillCycleDates(usageConfig, usageAccountInfo)
            .flowOn(Dispatchers.IO)
            .onStart {
                emitLoadingScreenState()
            }
            .flatMapLatest { billCycleDates ->
                if (cachedHistoryDates.isEmpty()) {
                    // The newest cycle in history other than the running one is the last bill
                    // with data; this happens only when the cache is first filled.
                    lastBillAvailableDates = billCycleDates.firstOrNull { it.startDate != currentBillCycleStartDate }
                    cachedHistoryDates.addAll(billCycleDates)
                }

                // An empty history becomes a null element, which onEach turns into the generic
                // error state.
                if (cachedHistoryDates.isEmpty()) {
                    flowOf(null)
                } else {
                    // Indexing is unchecked here. It relies on navigation only moving to existing
                    // entries and on the cache never shrinking.
                    val currentSelectedBillCycle = cachedHistoryDates[selectedBillCycleIndex]
                    val previousSelectedBillCycle =
                        cachedHistoryDates.getOrNull(selectedBillCycleIndex + 1)
                    hasPreviousCycleInHistoryList =
                        cachedHistoryDates.getOrNull(selectedBillCycleIndex + 1) != null
                    hasNextCycleInHistoryList =
                        cachedHistoryDates.getOrNull(selectedBillCycleIndex - 1) != null
                    currentSelectedBillCycleDates = currentSelectedBillCycle
                    previousSelectedBillCycleDates = previousSelectedBillCycle
                    // Only the running cycle is requested from its own start date. Every other
                    // selected cycle, and the previous cycle, has its start date passed through
                    // minusADay.
                    val currentSelectedBillCycleStartDate =
                        if (currentSelectedBillCycle.startDate == currentBillCycleStartDate) {
                            currentSelectedBillCycle.startDate
                        } else {
                            currentSelectedBillCycle.startDate.minusADay()
                        }

                    return@flatMapLatest usage.getExtendedBillCycleUsage(
                        currentBillStartDate = currentSelectedBillCycleStartDate,
                        currentBillEndDate = currentSelectedBillCycle.endDate,
                        previousBillStartDate = previousSelectedBillCycle?.startDate?.minusADay(),
                        previousBillEndDate = previousSelectedBillCycle?.endDate,
                        contractDo = UserProfile.ContractDo(
                            businessPartnerNumber = usageAccountInfo.businessPartnerNumber,
                            contractAccountNumber = usageAccountInfo.contractAccountNumber,
                            contractId = usageAccountInfo.contractId,
                            esiId = usageAccountInfo.esiId,
                            moveInDate = "",
                            moveOutDate = ""
                        )
                    ).flowOn(Dispatchers.IO)
                }
            }
            .onEach {
                // A null element means there was no history, and it leads to the fallback error. A
                // non-null Result emits either mapped data or its failure.
                it?.apply {
                    // The mapping uses the dates recorded for this selection. The ongoing flag
                    // holds only when the selected start date equals the running cycle's start
                    // date.
                    if (isSuccess) {
                        getOrThrow().let { usage ->
                            emitUsageScreenState(
                                usage.toBarChartBillCycleUsageDate(
                                    tdspName = usageAccountInfo.tdspName,
                                    hasPreviousCycleInHistoryList = hasPreviousCycleInHistoryList,
                                    hasNextCycleInHistoryList = hasNextCycleInHistoryList,
                                    isOngoingBillCycle = currentSelectedBillCycleDates?.startDate == currentBillCycleStartDate,
                                    currentBillCycleDates = currentSelectedBillCycleDates,
                                    previousBillCycleDates = previousSelectedBillCycleDates,
                                    lastBillAvailableDates = lastBillAvailableDates
                                )
                            )
                        }
                    } else {
                        emitErrorScreenState(exceptionOrNull() as Exception)
                    }
                } ?: emitErrorScreenState(Exception("Something went wrong"))
            }
            .launchIn(viewModelScope)
    }

}
