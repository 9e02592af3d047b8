/*
 * Loads yearly usage for one account and publishes it as screen state, stepping one year back or
 * forward. The navigation handlers copy the adjacent year from the current screen data into
 * selectedYear and then reload. The loader cancels any earlier collection and emits a loading
 * state. It then maps each result it receives to either an error state or a data state, and stores
 * the year that the data reports.
 */
package com.melroria.framework.usage.domain.infoproviders

import com.melroria.framework.usage.adapter.contract.UsageAccountInfo
import com.melroria.framework.usage.data.datamappers.toBarChartYearlyData
import com.melroria.framework.usage.domain.model.YearUsageData
import com.melroria.framework.usage.domain.screenstate.UsageScreenState
import com.melroria.usage.Usage
import com.melroria.usage.dto.UserProfile
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class YearUsageInfoProvider @Inject constructor(
  usage: Usage,
  private val usageAccountInfo: UsageAccountInfo
): UsageInfoProviderBase<YearUsageData>(usage) {

  override val usageScreenStateFlow: StateFlow<UsageScreenState<YearUsageData>> = _usageScreenStateFlow

  /**
   * Null requests the default year. Only an initial load resets it, and each successful result
   * replaces it.
   */
  private var selectedYear: String? = null

  private var yearlyUsageJob: Job? = null

  override fun loadData(initial: Boolean) {
    if (initial) {
      selectedYear = null
    }

    loadYearlyUsage()
  }

  override fun onPreviousCycleSelected() {
    currentScreenData?.let {
      // A backward step is ignored when the current data says no earlier year exists, so no
      // request is sent.
      if (!it.currentPeriodUsageLabelInfo.hasPreviousData) return
      selectedYear = it.previousYear

      loadData()
    }
  }

  override fun onNextCycleSelected() {
    currentScreenData?.let {
      if (!it.currentPeriodUsageLabelInfo.hasNextData) return
      selectedYear = it.nextYear

      loadData()
    }
  }

  private fun loadYearlyUsage() {
    // Only one collection runs at a time. The previous job is cancelled so that its results cannot
    // overwrite the newly selected year.
    yearlyUsageJob?.cancel()
    yearlyUsageJob = usage.getYearlyUsage(
      year = selectedYear,
      contractDo = UserProfile.ContractDo(
        businessPartnerNumber = usageAccountInfo.businessPartnerNumber,
        contractAccountNumber = usageAccountInfo.contractAccountNumber,
        contractId = usageAccountInfo.contractId,
        esiId = usageAccountInfo.esiId,
        moveInDate = "",
        moveOutDate = ""
      )
    )
      .onStart {
        // There is no take(1) here, so every value the usage flow emits updates the screen until
        // the flow completes or the next load cancels it.
        emitLoadingScreenState()
      }
      .onEach { result ->
        result.exceptionOrNull()
          ?.let {
            // An error keeps the previous selectedYear, so a later non-initial load requests the
            // same year again.
            emitErrorScreenState(it as Exception)
          } ?: run {
            result.getOrThrow()
              .toBarChartYearlyData(
                tdspName = usageAccountInfo.tdspName
              )
              .let {
                // Storing the reported year makes the next step relative to the year actually
                // shown, not the one requested.
                selectedYear = it.currentYear
                emitUsageScreenState(it)
              }
          }
      }
      .flowOn(Dispatchers.IO)
      .launchIn(viewModelScope)
  }
}
