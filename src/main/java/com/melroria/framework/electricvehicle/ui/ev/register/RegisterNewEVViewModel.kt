/*
 * Defines the contract for an electric vehicle registration screen: a State with a loading status
 * and the entered model text, and Events for the view, one carrying a model string and two
 * carrying nothing.
 */
package com.melroria.framework.electricvehicle.ui.ev.register

import com.melroria.framework.common.ui.base.BaseScreenDelegate
import com.melroria.framework.common.ui.utils.LoadingStatus

import kotlinx.coroutines.CoroutineScope

interface RegisterNewEVViewModel : BaseScreenDelegate.UnitTestableVm<RegisterNewEVViewModel.State, RegisterNewEVViewModel.Events> {

    suspend fun initialize()
    sealed class Events {
        data class RegisterNewEVWebView(val evCarModel: String): Events()
        object CantFindEV: Events()
        object ExitEvFlow: Events()
    }

    data class State(
        val loadingStatus: LoadingStatus = LoadingStatus.Initial,
        val evCarModel: String = ""
    )

    override fun setViewModelScope(coroutineScope: CoroutineScope) {
        super.setViewModelScope(coroutineScope)
    }

    /**
     * The implementation stores this in State.evCarModel, so setting it also publishes a new
     * state.
     */
    var evCarModel: String


    fun goToRegisterNewEVModel(evCarModel: String)

    fun noEVFound()

}
