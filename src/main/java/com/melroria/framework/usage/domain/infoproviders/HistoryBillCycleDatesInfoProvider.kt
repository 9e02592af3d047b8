/*
 * Supplies bill cycle history as a flow that is built once and cached in a companion-level
 * reference, which every instance of any subclass reads. The first call fetches the history, turns
 * a failed result into an empty list, puts the current cycle first and shares the result with a
 * replay of one. Later calls return that cached flow, whatever arguments they pass, until
 * clearUsageHistory drops it.
 */
package com.melroria.framework.usage.domain.infoproviders

import com.melroria.framework.usage.adapter.contract.UsageAccountInfo
import com.melroria.framework.usage.adapter.contract.UsageConfig
import com.melroria.framework.usage.domain.model.UsageData
import com.melroria.usage.Usage
import com.melroria.usage.dto.HistoryBillCycleDates
import com.melroria.usage.dto.UserProfile

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn

abstract class HistoryBillCycleDatesInfoProvider<T : UsageData>(
    usage: Usage,
    private val externalScope: CoroutineScope = CoroutineScope(Dispatchers.IO),
) : UsageInfoProviderBase<T>(usage) {

    companion object {
        // shared by all providers, holding a snapshot of the bill cycle dates
        private val deferredBillCycleDates =
            AtomicReference<Flow<List<HistoryBillCycleDates.BillCycleDates>>?>(null)
    }

    fun getHistoryBillCycleDates(
        usageConfig: UsageConfig,
        usageAccountInfo: UsageAccountInfo,
    ): Flow<List<HistoryBillCycleDates.BillCycleDates>> {

        deferredBillCycleDates.get()?.let {
            return it
        }

        // Sharing starts with the first subscriber and stops five seconds after the last one
        // leaves, and late subscribers get the latest list replayed.
        val deferred =
            usage.getHistoryBillCycleDates(
                usageConfig.companyCode,
                usageConfig.brandName,
                "24",
                UserProfile.ContractDo(
                    usageAccountInfo.businessPartnerNumber,
                    usageAccountInfo.contractAccountNumber,
                    usageAccountInfo.contractId,
                    usageAccountInfo.esiId,
                    "",
                    "",
                ),
            ).map { result ->
                result.getOrNull()?.billCycleDatesList.orEmpty().withCurrentCyclePrepended(usageAccountInfo)
            }.shareIn(
                externalScope,
                SharingStarted.WhileSubscribed(5000),
                replay = 1,
            )

        // If another caller stored a flow first, this one is discarded and both callers get the
        // stored flow.
        deferredBillCycleDates.compareAndSet(null, deferred)
        return deferredBillCycleDates.get()!!
    }

    /**
     * Prepends the current billing cycle to history (if it is not already present).
     */
    internal fun List<HistoryBillCycleDates.BillCycleDates>.withCurrentCyclePrepended(
        usageAccountInfo: UsageAccountInfo,
    ): List<HistoryBillCycleDates.BillCycleDates> {
        val currentBillCycleDates = usageAccountInfo.currentBillCycleDates ?: return this

        // The added entry carries only the account number and the current start and end dates, and
        // its other fields are blank or zero.
        val currentCycle =
            HistoryBillCycleDates.BillCycleDates(
                usageAccountInfo.contractAccountNumber,
                "",
                currentBillCycleDates.startDate,
                currentBillCycleDates.endDate,
                "",
                0,
                0f,
                0f,
            )

        // avoid double adding the current cycle to history if present
        return if (this.any {
                // Example: history [Jan 1–31] with current Feb 1–28 on the same account gives
                // [Feb, Jan]. An entry that matches the account and both dates leaves the list
                // unchanged.
                it.contractAccountNumber == currentCycle.contractAccountNumber &&
                    it.startDate == currentCycle.startDate &&
                    it.endDate == currentCycle.endDate
            }
        ) {
            this
        } else {
            // prepend the current cycle to history
            buildList {
                add(currentCycle)
                addAll(this@withCurrentCyclePrepended)
            }
        }
    }

    override suspend fun clearUsageHistory() {
        // Cleared before the base cleanup, so the next getHistoryBillCycleDates call builds a
        // fresh request.
        deferredBillCycleDates.set(null)

        super.clearUsageHistory()
    }
}
