/*
 * Defines the contract for the ToS launch screen: a state with the parent's counter and the
 * loading status of the ToS check, and events naming each destination the screen can open.
 * `initialize` takes the shared parent view model, and the click methods turn user actions into
 * events.
 */
package com.melroria.framework.account.ui.tos.launch

import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.common.models.Address
import com.melroria.framework.common.ui.base.BaseScreenDelegate
import com.melroria.framework.common.ui.utils.LoadingStatus
import java.time.LocalDate

interface TosLaunchViewModel : BaseScreenDelegate.UnitTestableVm<TosLaunchViewModel.State, TosLaunchViewModel.Events> {

    data class State(
        val parentCounter: Int = 0,

        val checkForTosInProgressLoadingStatus: LoadingStatus = LoadingStatus.Initial
    )

    sealed class Events {
        object GoToTosExceptions: Events()
        object GoToTosMovingFaq: Events()
        object GoToTosBlockedPrepay: Events()
        object GoToTosBlockedRhs: Events()
        /**
         * Carries the overdue amount so the destination can show it.
         */
        data class GoToTosBlockedBalanceDue(val pastDueAmount: Double): Events()
        object GoToTosAdditionalService: Events()
        /**
         * `moveOutDate` is nullable, so the destination must handle a missing date.
         */
        data class GoToTosBlockedInProgress(val address : Address, val moveOutDate: LocalDate?): Events()
        object GoToEnterAddress: Events()
        object GoToTosBlockedUnknownReasons: Events()
    }

    fun incrementParentCounter()
    suspend fun initialize(parentVm: TosParentViewModel)
    fun movingFaqClick()
    fun startButtonClick()
    fun exceptionsClick()
}
