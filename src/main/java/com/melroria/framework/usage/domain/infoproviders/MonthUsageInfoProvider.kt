/*
 * Loads one month of usage at a time and publishes loading, error or bar chart states through the
 * base class's state flow. The first load sends no date and then stores the month from the
 * returned day as both the selected month and the most recent month. Previous and next move the
 * selected month by one and reload, and each reload cancels the one before it.
 */
package com.melroria.framework.usage.domain.infoproviders

import com.melroria.framework.usage.adapter.contract.UsageAccountInfo
import com.melroria.framework.usage.data.datamappers.toBarChartMonthData
import com.melroria.framework.usage.domain.model.MonthUsageData
import com.melroria.framework.usage.domain.screenstate.UsageScreenState
import com.melroria.framework.usage.utils.formatDate
import com.melroria.framework.usage.utils.toLocalDate
import com.melroria.usage.Usage
import com.melroria.usage.dto.UserProfile

import java.time.LocalDateTime

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take

class MonthUsageInfoProvider @Inject constructor(
    usage: Usage,
    private val usageAccountInfo: UsageAccountInfo,
) : UsageInfoProviderBase<MonthUsageData>(usage) {

    private var selectedDate: LocalDateTime? = null
    private var lastRecentDataAvailableDate: LocalDateTime? = null
    private var monthlyUsageJob: Job? = null

    override val usageScreenStateFlow: StateFlow<UsageScreenState<MonthUsageData>> = _usageScreenStateFlow

    override fun loadData(initial: Boolean) {
        if (initial) {
            selectedDate = null
        }

        loadMonthlyUsage()
    }

    override fun onPreviousCycleSelected() {
        // Does nothing until a successful load has set selectedDate.
        selectedDate?.let {
            selectedDate = it.minusMonths(1)
            loadMonthlyUsage()
        }
    }

    override fun onNextCycleSelected() {
        selectedDate?.let {
            selectedDate = it.plusMonths(1)
            loadMonthlyUsage()
        }
    }

    private fun loadMonthlyUsage() {
        // Cancelling first means only the newest request can emit a state, so a slow response for
        // an older month cannot overwrite a newer one.
        monthlyUsageJob?.cancel()
        monthlyUsageJob = usage.getMonthlyUsage(
            selectedDate?.formatDate(),
            contractDO,
        )
            .onStart { emitLoadingScreenState() }
            .take(1)
            .onEach { result ->
                result.exceptionOrNull()?.let { exception ->
                    emitErrorScreenState(exception as Exception)
                } ?: run {
                    result.getOrThrow()
                        .let {
                            // The flag is true on the first load, or when selectedDate equals the
                            // date recorded by the first successful load. It is computed before
                            // selectedDate is updated below.
                            emitUsageScreenState(
                                it.toBarChartMonthData(
                                    usageAccountInfo.tdspName,
                                    selectedDate == null || selectedDate == lastRecentDataAvailableDate,
                                ),
                            )

                            // If the returned day can't be turned into a date, selectedDate
                            // becomes null and previous and next do nothing until a later load
                            // sets it.
                            selectedDate = it.actualDay.toLocalDate()?.atStartOfDay()
                            // This is set only by the first successful load, and an initial
                            // loadData does not reset it.
                            if (lastRecentDataAvailableDate == null) {
                                lastRecentDataAvailableDate = selectedDate
                            }
                        }
                }
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    private val contractDO
        get() =
            UserProfile.ContractDo(
                usageAccountInfo.businessPartnerNumber,
                usageAccountInfo.contractAccountNumber,
                usageAccountInfo.contractId,
                usageAccountInfo.esiId,
                "",
                "",
            )
}
