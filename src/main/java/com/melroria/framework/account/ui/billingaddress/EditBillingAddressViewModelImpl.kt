/*
 * Holds the edit-billing-address screen's state and sends its address to BillingAddressService
 * when save is clicked. Edits from updateAddress build up the new address in a state flow, and
 * saveClicked sets the loading status, calls the service and sorts the outcome. Each outcome sends
 * a one-off event and then sets a final loading status. The events travel on a separate channel,
 * and cancelClicked only sends GoBack.
 */
package com.melroria.framework.account.ui.billingaddress

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melroria.framework.account.services.BillingAddressService
import com.melroria.framework.common.exceptions.errorCode
import com.melroria.framework.common.helpers.Either
import com.melroria.framework.common.helpers.tryingWithError
import com.melroria.framework.common.models.Address
import com.melroria.framework.common.ui.utils.LoadingStatus
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class EditBillingAddressViewModelImpl @Inject constructor(
    private val billingService: BillingAddressService
) : ViewModel(),
    EditBillingAddressViewModel {

    /**
     * Every write copies the current state, so fields that are not named keep their values.
     */
    private val _state: MutableStateFlow<EditBillingAddressViewModel.State> =
        MutableStateFlow(EditBillingAddressViewModel.State())
    override val states: Flow<EditBillingAddressViewModel.State>
        get() = _state
    /**
     * Buffered, so sends from the coroutines below suspend only once the buffer is full;
     * receiveAsFlow gives each event to just one collector.
     */
    private val _eventsChannel = Channel<EditBillingAddressViewModel.Events>(Channel.BUFFERED)
    override val events: Flow<EditBillingAddressViewModel.Events>
        get() = _eventsChannel.receiveAsFlow()

    override fun initialize() {}

    /**
     * The block gets the current address, its result replaces it, and loadingStatus is left as it
     * is.
     */
    override fun updateAddress(block: (Address) -> Address) {
        val state = _state.value
        _state.value = state.copy(
            newBillingAddress = block(state.newBillingAddress)
        )
    }

    override fun saveClicked() {
        viewModelScope.launch {
            // Loading is published before the service call, and the address sent is read after
            // this, from the state at that moment.
            _state.value = _state.value.copy(loadingStatus = LoadingStatus.Loading)
            val response = tryingWithError { billingService.updateBillingAddress(_state.value.newBillingAddress) }
            when (response) {
                is Either.Left -> {
                    val addressErrorResponse = response.value
                    val status =
                        getMatchStatus(addressErrorResponse.billAddressDTO?.trilliumMatchStatus, addressErrorResponse.appErrorCode)
                    when (status) {
                        MatchStatus.GenericError -> {
                            _eventsChannel.send(EditBillingAddressViewModel.Events.ShowGenericError(null))
                            _state.value = _state.value.copy(loadingStatus = LoadingStatus.Failed)
                        }
                        MatchStatus.AddressError -> {
                            _eventsChannel.send(EditBillingAddressViewModel.Events.ShowAddressError)
                            _state.value = _state.value.copy(loadingStatus = LoadingStatus.Failed)
                        }
                        MatchStatus.MatchSuccess -> {
                            _eventsChannel.send(EditBillingAddressViewModel.Events.ShowSuccess)
                            _state.value = _state.value.copy(loadingStatus = LoadingStatus.Success)
                        }
                    }
                }
                is Either.Right -> {
                    // Right carries an error whose errorCode, or an empty string when there is
                    // none, goes into ShowGenericError, unlike the Left generic case, which passes
                    // null.
                    val code = response.error.errorCode() ?: ""
                    _eventsChannel.send(EditBillingAddressViewModel.Events.ShowGenericError(code))
                    _state.value = _state.value.copy(loadingStatus = LoadingStatus.Failed)
                }
            }
        }
    }

    override fun cancelClicked() {
        viewModelScope.launch {
            _eventsChannel.send(EditBillingAddressViewModel.Events.GoBack)
        }
    }

    /**
     * True while sent events are still buffered and not yet collected.
     */
    override suspend fun hasEvents(): Boolean =
        _eventsChannel.isEmpty.not()

    enum class MatchStatus {
        MatchSuccess,
        AddressError,
        GenericError,
    }

    /**
     * NO_MATCH or billingAddressValidateError wins over everything else. For example,
     * PARTIAL_MATCH with NO_ERROR gives MatchSuccess, while a null status with NO_ERROR gives
     * GenericError.
     */
    private fun getMatchStatus(trilliumStatus: String?, appErrorCode: String?) =
        if (trilliumStatus == NO_MATCH || appErrorCode == ADDRESS_VALIDATE_ERROR) {
            MatchStatus.AddressError
        } else {
            if (appErrorCode == NO_ERROR &&
                (trilliumStatus == COMPLETE_MATCH || trilliumStatus == PARTIAL_MATCH)
            ) {
                MatchStatus.MatchSuccess
            } else {
                MatchStatus.GenericError
            }
        }

    companion object {
        const val NO_MATCH = "NO_MATCH"
        val PARTIAL_MATCH = "PARTIAL_MATCH"
        val COMPLETE_MATCH = "COMPLETE_MATCH"
        val NO_ERROR = "NO_ERROR"
        val ADDRESS_VALIDATE_ERROR = "billingAddressValidateError"
        val ADDRESS_UPDATE_ERROR = "billingAddressUpdateError"
    }
}
