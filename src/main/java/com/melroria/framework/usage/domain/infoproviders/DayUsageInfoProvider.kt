/*
 * Loads usage for one selected day and publishes it as screen state, and separately reports
 * whether any usage data exists for the contract. Each fetch passes the selected day, or null when
 * none is chosen, together with a contract object built from the account info. A successful day
 * result sets selectedDay and lastDataAvailableDate from the response. Previous and next
 * navigation shift selectedDay by one day and fetch again, but only if the label info allows it or
 * the new day falls between the last day with data and now. A failed fetch inside that window
 * shows a placeholder "no day available" chart instead of an error.
 */
package com.melroria.framework.usage.domain.infoproviders

import com.melroria.framework.usage.adapter.contract.UsageAccountInfo
import com.melroria.framework.usage.data.datamappers.getNoDayAvailableUsageData
import com.melroria.framework.usage.data.datamappers.toBarChartUsageData
import com.melroria.framework.usage.domain.model.DayUsageData
import com.melroria.framework.usage.domain.model.UsageDataAvailabilityInfo
import com.melroria.framework.usage.domain.model.UsageDataAvailabilityType
import com.melroria.framework.usage.domain.screenstate.UsageScreenState
import com.melroria.framework.usage.utils.addOneDay
import com.melroria.framework.usage.utils.format
import com.melroria.framework.usage.utils.subtractOneDay
import com.melroria.framework.usage.utils.toDate
import com.melroria.framework.usage.utils.toLocalDate
import com.melroria.framework.usage.utils.toUsageDayLabelFormat
import com.melroria.usage.Usage
import com.melroria.usage.dto.UserProfile

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take

class DayUsageInfoProvider @Inject constructor(
    usage: Usage,
    private val usageAccountInfo: UsageAccountInfo
) : UsageInfoProviderBase<DayUsageData>(usage) {

    /**
     * Null means no day is chosen yet, so the next fetch sends a null date and navigation does
     * nothing until a response sets it.
     */
    private var selectedDay: Date? = null

    /**
     * Holds the running day fetch so that a newer request can cancel it before its result
     * overwrites the screen.
     */
    private var dailyUsageJob: Job? = null

    // hold last day in which usage data is available
    private var lastDataAvailableDate: Date? = null

    override val usageScreenStateFlow: StateFlow<UsageScreenState<DayUsageData>> = _usageScreenStateFlow

    /**
     * Starts as DATA_AVAILABLE with the unformatted contract start date; later emissions pass the
     * date through toUsageDayLabelFormat.
     */
    private val _usageDataAvailabilityStateFlow = MutableStateFlow(
        UsageDataAvailabilityInfo(
            UsageDataAvailabilityType.DATA_AVAILABLE,
            usageAccountInfo.contractStartDate, usageAccountInfo.supportPhoneNumber
        )
    )
    internal val usageDataAvailabilityStateFlow: StateFlow<UsageDataAvailabilityInfo> = _usageDataAvailabilityStateFlow


    /**
     * An initial load clears the selection so that the request carries a null date.
     */
    override fun loadData(initial: Boolean) {
        if (initial) {
            selectedDay = null
        }
        loadDailyUsage()
    }

    override fun onPreviousCycleSelected() {
        // "!= false" also passes when screen data or label info is null. Otherwise the window
        // check decides. For example, with the last data day on the 10th and the 12th selected,
        // stepping back to the 11th is allowed.
        selectedDay?.let {

            // here need to evaluate if new date will be in valid range.
            // if yes, then we can call loadData(), if not, nothing is loaded.

            // This is being checked only if screen has labeled data which reports no previous data
            if (currentScreenData?.currentPeriodUsageLabelInfo?.hasPreviousData != false || isDayBetweenLastDataAvailableDayAndCurrentDay(
                    lastDataAvailableDate!!, it.subtractOneDay())) {
                selectedDay = it.subtractOneDay()
                loadData()
            }
        }
    }

    override fun onNextCycleSelected() {
        // Mirrors the previous-day logic with hasNextData and one day added. The window check
        // rejects any day later than the current moment.
        selectedDay?.let {

            // here need to evaluate if new date will be in valid range.
            // if yes, then we can call loadData(), if not, nothing is loaded.

            // This is being checked only if screen has labeled data which reports no next data
            if (currentScreenData?.currentPeriodUsageLabelInfo?.hasNextData != false || isDayBetweenLastDataAvailableDayAndCurrentDay(
                    lastDataAvailableDate!!, it.addOneDay())) {
                selectedDay = it.addOneDay()
                loadData()
            }
        }
    }

    private fun loadDailyUsage() {
        // Cancels any earlier fetch so that only the latest selection can emit.
        dailyUsageJob?.cancel()
        // The date is sent as yyyy-MM-dd, and take(1) keeps only the first result.
        // isNextDayUnderNoDayAvailable is true when the day after actualDay is not in the future,
        // or when actualDay does not parse.
        dailyUsageJob = usage.getDailyUsage(
            selectedDay?.format("yyyy-MM-dd"),
            getContractDO()
        )
            .onStart {
                // Runs before the upstream request, so the loading state always comes before the
                // result or the error.
                emitLoadingScreenState()
            }
            .take(1)
            .onEach { result ->

                result.fold(onSuccess = {
                    val dayInfoUsageData = it.toBarChartUsageData(
                        tdspName = usageAccountInfo.tdspName,
                        isNextDayUnderNoDayAvailable = !isDayAfterCurrentDay(it.actualDay.toLocalDate()?.toDate()?.addOneDay())
                    )

                    // Update screen
                    emitUsageScreenState(dayInfoUsageData)
                    // Update day
                    selectedDay = dayInfoUsageData?.day?.toDate()
                    // this property can be updated only after successful response,
                    // so on error it will hold last day in which usage data is available.
                    if (selectedDay != null) {
                        lastDataAvailableDate = selectedDay
                    }
                }, onFailure = {

                    // check if the date selected is between DataAvailable day and currentDay
                    // if yes then show the no-day-available data
                    // if no then show error screen
                    val day = selectedDay
                    val lastDay = lastDataAvailableDate
                    if (day != null && lastDay != null && isDayBetweenLastDataAvailableDayAndCurrentDay(lastDay, day)) {
                        // This placeholder always enables previous-day navigation. It enables
                        // next-day navigation only while the following day is not in the future.
                        emitUsageScreenState(
                            getNoDayAvailableUsageData(
                                tdspName = usageAccountInfo.tdspName,
                                actualDay = day.format("yyyy-MM-dd"),
                                hasPreviousData = true,
                                hasNextData = !isDayAfterCurrentDay(day.addOneDay()),
                            )
                        )
                    } else {
                        // Failures outside the window, or before any day has loaded, become an
                        // error screen. The throwable is cast to Exception.
                        emitErrorScreenState(it as Exception)
                    }
                })
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * The two trailing constructor arguments are always empty strings.
     */
    private fun getContractDO(): UserProfile.ContractDo {
        return UserProfile.ContractDo(
            usageAccountInfo.businessPartnerNumber,
            usageAccountInfo.contractAccountNumber,
            usageAccountInfo.contractId,
            usageAccountInfo.esiId,
            "",
            ""
        )
    }

    /**
     * The result goes only to the availability flow. It is not tracked in dailyUsageJob, so a day
     * fetch never cancels it. A failure whose message contains "NO_DATA" maps to NO_DATA, and any
     * other failure maps to API_ERROR.
     */
    internal fun checkUsageDataAvailability() {
        usage.getDailyUsage(null, getContractDO())
            .take(1)
            .onEach { result ->
                result.fold(onSuccess = {
                    emitUsageDataAvailabilityState(
                        if (it.dataAvailable)
                            UsageDataAvailabilityType.DATA_AVAILABLE
                        else
                            UsageDataAvailabilityType.NO_DATA
                    )
                }, onFailure = {
                    if (it.message?.contains("NO_DATA") == true) {
                        emitUsageDataAvailabilityState(UsageDataAvailabilityType.NO_DATA)
                    } else {
                        emitUsageDataAvailabilityState(UsageDataAvailabilityType.API_ERROR)
                    }
                })
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    private suspend fun emitUsageDataAvailabilityState(
        usageDataAvailabilityType: UsageDataAvailabilityType
    ) {
        _usageDataAvailabilityStateFlow.emit(
            UsageDataAvailabilityInfo(
                usageDataAvailabilityType = usageDataAvailabilityType,
                contractStartDate = usageAccountInfo.contractStartDate.toUsageDayLabelFormat(),
                supportPhoneNumber = usageAccountInfo.supportPhoneNumber
            )
        )
    }

    private fun isDayBetweenLastDataAvailableDayAndCurrentDay(
        lastDataAvailableDay: Date,
        selectedDay: Date,
    ): Boolean {
        val currentDay = Date()

        // Both ends are inclusive and compare full timestamps, including time of day, against the
        // moment of the call.
        return !selectedDay.before(lastDataAvailableDay) && !selectedDay.after(currentDay)
    }

    private fun isDayAfterCurrentDay(selectedDay: Date?): Boolean {
        // A null date counts as not in the future.
        return if (selectedDay == null) false else selectedDay.after(Date())
    }
}
