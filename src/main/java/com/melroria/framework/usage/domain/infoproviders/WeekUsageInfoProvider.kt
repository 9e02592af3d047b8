/*
 * Loads weekly usage for one account and publishes it as screen state, paging back and forward one
 * week at a time. The selected week key is the state that the navigation handlers and the loader
 * share. The handlers set it from the current screen data and then reload. The loader then
 * replaces it with the week that the response reports.
 */
package com.melroria.framework.usage.domain.infoproviders

import com.melroria.framework.usage.adapter.contract.UsageAccountInfo
import com.melroria.framework.usage.data.datamappers.toBarChartWeekData
import com.melroria.framework.usage.domain.model.WeekUsageData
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
import kotlinx.coroutines.flow.take

class WeekUsageInfoProvider @Inject constructor (
  usage: Usage,
  private val usageAccountInfo: UsageAccountInfo
): UsageInfoProviderBase<WeekUsageData>(usage) {

  override val usageScreenStateFlow: StateFlow<UsageScreenState<WeekUsageData>> = _usageScreenStateFlow

  /**
   * Null asks the usage source for its default week. After each successful load it holds the week
   * the response reports, so later paging steps from that week.
   */
  private var selectedWeek: String? = null

  private var weeklyUsageJob: Job? = null

  /**
   * An initial load clears the selection, so reopening returns to the default week instead of the
   * last one browsed.
   */
  override fun loadData(initial: Boolean) {
    if (initial) {
      selectedWeek = null
    }

    loadWeeklyUsage()
  }

  override fun onPreviousCycleSelected() {
    currentScreenData?.let {
      // Returning early leaves the selection and the screen untouched when there is no earlier
      // week, so no request is made.
      if (!it.currentPeriodUsageLabelInfo.hasPreviousData) return
      selectedWeek = it.previousYearWeekNumber

      loadData()
    }
  }

  override fun onNextCycleSelected() {
    currentScreenData?.let {
      if (!it.currentPeriodUsageLabelInfo.hasNextData) return
      selectedWeek = it.nextYearWeekNumber

      loadData()
    }
  }

  private fun loadWeeklyUsage() {
    // Cancelling the previous collection first stops a slow, stale response from overwriting the
    // screen after the user has paged on.
    weeklyUsageJob?.cancel()
    weeklyUsageJob = usage.getWeeklyUsage(
      yearWeekNumber = selectedWeek,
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
        // Loading state is shown before the first value arrives. With take(1), only that first
        // result is handled and the collection then ends, so each load is one request and one
        // response.
        emitLoadingScreenState()
      }
      .take(1)
      .onEach { result ->
        result.exceptionOrNull()
          ?.let {
            // A failed result shows the error state and keeps selectedWeek as it was.
            emitErrorScreenState(it as Exception)
          } ?: run {
            result.getOrThrow()
              .toBarChartWeekData(usageAccountInfo.tdspName)
              .let {
                // The mapper result is nullable. A null result also clears the selection, so the
                // next load asks for the default week.
                selectedWeek = it?.currentYearWeekNumber
                emitUsageScreenState(it)
              }
          }
      }
      .flowOn(Dispatchers.IO)
      .launchIn(viewModelScope)
  }
}
