/*
 * Defines the contract a screen uses to watch Amb data and sign-up progress as two separate state
 * flows, and to send user actions back. Loaded data arrives as a State holding a profile record
 * and a loaded event; initialize is a suspend call.
 */
package com.melroria.framework.billing.ui.amb

import com.melroria.framework.billing.events.OnAmbLoadedEvent
import com.melroria.framework.common.models.AmbType
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import kotlinx.coroutines.flow.StateFlow

interface AmbViewModel {

    val ambStateFlow: StateFlow<AmbDataUiState<State>>

    val ambSignUpStateFlow: StateFlow<AmbSignUpUiState>

    /**
     * Both fields have empty default instances, so State() can be built before any data exists.
     */
    data class State(
        val profileAccountRecord: ProfileAccountRecord = ProfileAccountRecord(),
        val ambInfo: OnAmbLoadedEvent = OnAmbLoadedEvent()
    )

    /**
     * The type is covariant (out T), so Loading and Error, typed with Nothing, can stand in for
     * AmbDataUiState of any T.
     */
    sealed class AmbDataUiState<out T>  {

        /**
         * Indicates that the data is being loaded.
         */
        data object Loading : AmbDataUiState<Nothing>()

        /**
         * Indicates that the data failed to load, and exposes the [exception] that caused the error.
         */
        data class Error(val exception: Exception) : AmbDataUiState<Nothing>()

        /**
         * Represents successfully loaded data.
         */
        data class Success<T>(val result: T) : AmbDataUiState<T>()
    }

    /**
     * Sign-up progress is kept apart from the data state, so it can change without replacing the
     * loaded State.
     */
    sealed class AmbSignUpUiState {
        data object Idle: AmbSignUpUiState()
        data object Loading : AmbSignUpUiState()
        data object Success : AmbSignUpUiState()
        /**
         * errorCode is nullable, so an error may carry no code.
         */
        data class Error(val errorCode: String?) : AmbSignUpUiState()
    }

    suspend fun initialize()

    fun signupButtonClicked()

    fun checkboxClicked(isChecked: Boolean)

    fun trackAmbFlowStartedAnalytics(ambType: AmbType)

    fun trackInitialPageName(ambType: AmbType)
}
