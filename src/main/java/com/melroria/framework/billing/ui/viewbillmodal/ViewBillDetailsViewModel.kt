/*
 * Loads bill details by running four callback-based fetches concurrently and reducing their
 * outcomes to a single state. Each fetch wraps a manager call in suspendCancellableCoroutine and
 * resumes through the completion built by fromCompletion. The fetched values are not kept: only
 * whether every loader succeeded decides the state. The state starts at Loading and moves to
 * Success or Error once all loaders finish.
 */
package com.melroria.framework.billing.ui.viewbillmodal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import clog.Clog

import com.melroria.framework.billing.managers.BillingManager
import com.melroria.framework.billing.providers.texas.services.models.BillHistory
import com.melroria.framework.billing.providers.texas.services.models.LineItemsOfPayBillDetails
import com.melroria.framework.billing.ui.tab.BillPostPayPageUiModel
import com.melroria.framework.common.helpers.fromCompletion
import com.melroria.framework.common.managers.AccountServicesManager
import com.melroria.framework.common.ui.accountalert.AccountAlert

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class ViewBillDetailsViewModel @Inject constructor(
    private val billingManager: BillingManager,
    private val accountServiceManager: AccountServicesManager
) : ViewModel() {

    /**
     * Public and mutable, so any loader added before loadBillDetails runs also counts toward the
     * outcome. List order does not matter because all loaders start together.
     */
    val billDetailLoaders: MutableList<suspend () -> Any> = mutableListOf()

    private val _billDetailsState =
        MutableStateFlow<BillDetailsState>(BillDetailsState.Loading)
    val billDetailsState: StateFlow<BillDetailsState> = _billDetailsState

    init {
        billDetailLoaders.add(::fetchAccountDetails)
        billDetailLoaders.add(::fetchAlerts)
        billDetailLoaders.add(::fetchBillHistory)
        billDetailLoaders.add(::fetchBillSummary)
    }

    fun loadBillDetails() {
        // The coroutine is tied to viewModelScope, so it is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            val result = billDetailLoaders.map { loader ->
                async {
                    // runCatching makes each async finish normally, so awaitAll returns one Result
                    // per loader instead of throwing on the first failure.
                    runCatching { loader() }// Result<T>
                }
            }.awaitAll()

            // For example, if only fetchAlerts fails, there is one failure to log and the state
            // becomes Error.
            val failures = result.filter { it.isFailure }
            if (failures.isNotEmpty()) {
                failures.forEach { f -> f.exceptionOrNull()?.let { Clog.e(it) } }
                _billDetailsState.value = BillDetailsState.Error
            } else {
                _billDetailsState.value = BillDetailsState.Success
            }
        }
    }

    /**
     * Suspends until the manager's completion resumes the continuation.
     */
    private suspend fun fetchAccountDetails(): BillPostPayPageUiModel =
        suspendCancellableCoroutine { continuation ->
            billingManager.loadPostPayAccountDetails(
                completion = continuation.fromCompletion()
            )
        }

    /**
     * Passes forceRefresh = false to the alerts load.
     */
    private suspend fun fetchAlerts(): List<AccountAlert> =
        suspendCancellableCoroutine { continuation ->
            accountServiceManager.loadAlerts(
                forceRefresh = false,
                completion = continuation.fromCompletion()
            )
        }

    private suspend fun fetchBillHistory(): List<BillHistory> =
        suspendCancellableCoroutine { continuation ->
            billingManager.loadBillingHistory(
                completion = continuation.fromCompletion()
            )
        }


    private suspend fun fetchBillSummary(): LineItemsOfPayBillDetails =
        suspendCancellableCoroutine { continuation ->
            billingManager.getBillSummary(
                completion = continuation.fromCompletion()
            )
        }
}
