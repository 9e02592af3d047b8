/*
 * Declares what the start screen's view model exposes: a state holding only a loading status, two
 * navigation events, and a suspend initialize that takes the parent view model.
 */
package com.melroria.framework.billing.ui.amb.start

import com.melroria.framework.billing.ui.amb.AmbParentViewModel
import com.melroria.framework.common.ui.base.BaseScreenDelegate
import com.melroria.framework.common.ui.utils.LoadingStatus

interface AmbStartViewModel : BaseScreenDelegate.UnitTestableVm<AmbStartViewModel.State, AmbStartViewModel.Events> {

    sealed class Events {
        object GoToAmbOffer : Events()
        object GoToAmbStatus : Events()
    }

    data class State(val loadingStatus: LoadingStatus = LoadingStatus.Initial)

    suspend fun initialize(parentVm: AmbParentViewModel)
}
