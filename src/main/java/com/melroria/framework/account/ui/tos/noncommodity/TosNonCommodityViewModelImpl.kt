/*
 * Drives a terms-of-service step that shows eligible and not-eligible commodity products for the
 * parent flow's newEsid and short ZIP code. initialize binds the parent view model and then keeps
 * collecting its states. Each state copies counter, newEsid and ZIP into this model, and the first
 * usable one triggers a single product fetch. User edits rewrite the state flow, while navigation
 * and error notices go out as one-shot events.
 */
package com.melroria.framework.account.ui.tos.noncommodity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melroria.framework.account.model.tos.SelectableCommodityProduct
import com.melroria.framework.account.services.ReliantTosService
import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.common.exceptions.errorCode
import com.melroria.framework.common.helpers.Either
import com.melroria.framework.common.helpers.tryingWithError
import com.melroria.framework.common.ui.utils.LoadingStatus

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class TosNonCommodityViewModelImpl @Inject constructor(
    val service: ReliantTosService,
) : ViewModel(), TosNonCommodityViewModel {
    /**
     * Set only by initialize, so calling incrementParentCounter or continueTapped before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var parentVm: TosParentViewModel

    private val _state = MutableStateFlow(TosNonCommodityViewModel.State())
    override val states: Flow<TosNonCommodityViewModel.State>
        get() = _state

    /**
     * BUFFERED queues events while nobody collects, and receiveAsFlow hands each event to a single
     * collector.
     */
    private val _eventsChannel = Channel<TosNonCommodityViewModel.Events>(Channel.BUFFERED)
    override val events: Flow<TosNonCommodityViewModel.Events>
        get() = _eventsChannel.receiveAsFlow()

    override suspend fun hasEvents(): Boolean {
        return !_eventsChannel.isEmpty
    }

    override suspend fun initialize(parentVm: TosParentViewModel) {
        this.parentVm = parentVm

        // collect suspends here, so initialize returns only when the parent's states flow
        // completes.
        parentVm.states.collect {
            _state.value = _state.value.copy(
                parentCounter = it.counter,
                newEsid = it.apiData.newEsid,
                zipCode = it.serviceAddress.zipCodeShort,
            )

            // Products are loaded only once
            if (_state.value.eligibleProducts.isNotEmpty() ||
                _state.value.notEligibleProducts.isNotEmpty()
            ) {
                return@collect
            }

            // tryingWithError gives Left with the service result or Right with the thrown error; a
            // successful reply with both lists empty keeps the check above false, so the next
            // parent state fetches again.
            when (val result = tryingWithError {
                updateLoadingStatus(LoadingStatus.Loading)

                try {
                    val result = service.getEligibleCommodity(
                        newEsiId = _state.value.newEsid,
                        zipCode = _state.value.zipCode,
                    )

                    updateLoadingStatus(LoadingStatus.Success)

                    result
                } catch (e: Exception) {
                    updateLoadingStatus(LoadingStatus.Failed)
                    // Rethrowing after marking Failed lets tryingWithError turn the exception into
                    // Right.
                    throw e
                }
            }) {
                is Either.Left -> {
                    // Every eligible product starts selected.
                    _state.value = _state.value.copy(
                        eligibleProducts = result.value.eligibleProducts.map { product ->
                            SelectableCommodityProduct(product, true)
                        },
                        notEligibleProducts = result.value.notEligibleProducts,
                    )
                }
                is Either.Right -> {
                    // Falls back to an empty code when errorCode() returns null.
                    _eventsChannel.send(
                        TosNonCommodityViewModel.Events.DisplayGenericError(result.error.errorCode() ?: ""),
                    )
                }
            }
        }
    }

    override fun incrementParentCounter() {
        viewModelScope.launch {
            // The new counter comes back through the states collected in initialize and lands in
            // parentCounter.
            parentVm.updateParentState { it.copy(counter = it.counter.inc()) }
        }
    }

    override fun acceptedTerms(isAccepted: Boolean) {
        _state.value = _state.value.copy(
            acceptedTerms = isAccepted,
        )
    }

    override fun markCommodityProductSelected(
        commodityProduct: SelectableCommodityProduct,
        isSelected: Boolean,
    ) {
        _state.value = _state.value.let {
            // indexOf matches by equality, so the argument must equal the current list entry,
            // including its selected value.
            val productIndex = it.eligibleProducts.indexOf(commodityProduct)
            // With no equal entry, indexOf returns -1 and the assignment throws; with [A(true),
            // B(true)], passing B(true) and false replaces index 1 with B(false).
            val updatedProduct = it.eligibleProducts
                .toMutableList()
                .apply {
                    this[productIndex] = this[productIndex].copy(selected = isSelected)
                }

            it.copy(eligibleProducts = updatedProduct)
        }
    }

    override fun continueTapped() {
        viewModelScope.launch {
            // The parent gets the list with its current selection flags before the navigation
            // event is queued.
            parentVm.setEligibleNonCommodity(_state.value.eligibleProducts)

            _eventsChannel.send(TosNonCommodityViewModel.Events.GoToVerification)
        }
    }

    override fun continueToBeChargedTapped() {
        viewModelScope.launch {
            _eventsChannel.send(TosNonCommodityViewModel.Events.ShowServiceNotOfferedMessage)
        }
    }

    private fun updateLoadingStatus(status: LoadingStatus) {
        _state.value = _state.value.copy(loadingStatus = status)
    }
}
