/*
 * Loads usage for one bill cycle together with the cycle before it and publishes the result as
 * screen state. Each load cancels the previous job and emits Loading. It then takes the bill cycle
 * dates history from the base class, picks the entry at selectedUsageBreakDownIndex and the one
 * after it, and streams usage.getBillCycleUsage for that pair into Data or Error states. setUp
 * must run before any load, because the launch uses the base class's lateinit scope.
 */
package com.melroria.framework.usage.domain.infoproviders

import android.util.Log
import com.melroria.framework.usage.adapter.contract.UsageAccountInfo
import com.melroria.framework.usage.adapter.contract.UsageConfig
import com.melroria.framework.usage.data.datamappers.toUsageEnergyBreakDownData
import com.melroria.framework.usage.domain.model.UsageEnergyBreakDownData
import com.melroria.framework.usage.domain.screenstate.UsageScreenState
import com.melroria.framework.usage.utils.minusADay
import com.melroria.usage.Usage
import com.melroria.usage.dto.HistoryBillCycleDates
import com.melroria.usage.dto.UserProfile
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

class UsageEnergyBreakDownInfoProvider @Inject constructor(
    usage: Usage,
    private val usageConfig: UsageConfig,
    internal val usageAccountInfo: UsageAccountInfo
) : HistoryBillCycleDatesInfoProvider<UsageEnergyBreakDownData>(usage) {
    /**
     * Read once at construction and never reassigned here; a selected cycle whose start date
     * equals it counts as ongoing.
     */
    private var currentBillCycleStartDate: String? =
        usageAccountInfo.currentBillCycleDates?.startDate

    internal var currentBillCycleDates: HistoryBillCycleDates.BillCycleDates? = null
    internal var previousBillCycleDates: HistoryBillCycleDates.BillCycleDates? = null

    /**
     * Index into the history list, with 0 as its first entry; each step back adds one, so with
     * history [A, B, C] index 1 makes B current and C previous.
     */
    internal var selectedUsageBreakDownIndex = 0
    private var loadJob: Job? = null
    /**
     * Passing initial = true returns to the first cycle before reloading; otherwise the chosen
     * index is kept.
     */
    override fun loadData(initial: Boolean) {
        if (initial) selectedUsageBreakDownIndex = 0
        loadDisAggUsageEnergyBreakDown()
    }

    override fun onPreviousCycleSelected() {
        // Stops at the oldest pair: once the history has no entry after the current one, the index
        // stays put and nothing reloads.
        if (previousBillCycleDates != null) {
            selectedUsageBreakDownIndex++
            loadData()
        }
    }

    override fun onNextCycleSelected() {
        // Index 0 is the newest end, so stepping forward from it is ignored.
        if (selectedUsageBreakDownIndex > 0) {
            selectedUsageBreakDownIndex--
            loadData()
        }
    }

    override val usageScreenStateFlow: StateFlow<UsageScreenState<UsageEnergyBreakDownData>> =
        _usageScreenStateFlow

    private fun loadDisAggUsageEnergyBreakDown() {
        // Cancelling the earlier collection keeps a slower, outdated request from overwriting the
        // state of the newly chosen cycle.
        loadJob?.cancel()
        loadJob = getHistoryBillCycleDates(usageConfig, usageAccountInfo)
            .onStart {
                emitLoadingScreenState()
            }
            .transformLatest {
                Log.d("BillCycleDates", it.toString())
                // An empty history (no account chosen yet) leaves the cycle null; the getOrNull
                // guard on the previous cycle keeps normal stepping inside range.
                currentBillCycleDates = it.getOrNull(selectedUsageBreakDownIndex)
                previousBillCycleDates = it.getOrNull(selectedUsageBreakDownIndex + 1)
                // Missing cycle dates are passed as empty strings rather than skipping the
                // request.
                // Past cycles start one day before their listed start, as on the usage tab.
                val isOngoing = currentBillCycleDates?.startDate == currentBillCycleStartDate
                emitAll(
                    usage.getBillCycleUsage(
                        currentBillCycleDates?.startDate?.let { if (isOngoing) it else it.minusADay() } ?: "",
                        currentBillCycleDates?.endDate ?: "",
                        previousBillCycleDates?.startDate?.minusADay() ?: "",
                        previousBillCycleDates?.endDate ?: "",
                        contractDo = UserProfile.ContractDo(
                            businessPartnerNumber = usageAccountInfo.businessPartnerNumber,
                            contractAccountNumber = usageAccountInfo.contractAccountNumber,
                            contractId = usageAccountInfo.contractId,
                            esiId = usageAccountInfo.esiId,
                            moveInDate = "",
                            moveOutDate = "",
                        )
                    )
                )
            }
            .onEach { result ->
                result.exceptionOrNull()
                    ?.also {
                        // Error replaces the shown state, while currentScreenData keeps its last
                        // value.
                        emitErrorScreenState(it as Exception)
                    }
                    ?: run {
                        val cycleUsage = result.getOrThrow()

                        // For index 2, hasNextData is true; the comparison and ongoing flags are always
                        // opposites.
                        emitUsageScreenState(
                            cycleUsage.toUsageEnergyBreakDownData(
                                currentBillCycleDates = currentBillCycleDates,
                                previousBillCycleDates = previousBillCycleDates,
                                hasNextData = selectedUsageBreakDownIndex > 0,
                                isUsageComparisonEnabled = currentBillCycleDates?.startDate != currentBillCycleStartDate,
                                isOngoingBillCycle = currentBillCycleDates?.startDate == currentBillCycleStartDate
                            )
                        )

                    }
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)

    }
}
