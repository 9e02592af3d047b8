/*
 * Defines the contract between the average-billing status screen and its view model. The view
 * model is initialized with the activity-shared parent model, takes two click callbacks and
 * exposes State and Events to the screen.
 */
package com.melroria.framework.billing.ui.amb.status

import com.melroria.framework.billing.events.OnAmbLoadedEvent
import com.melroria.framework.billing.ui.amb.AmbParentViewModel
import com.melroria.framework.common.ui.base.BaseScreenDelegate

interface AmbStatusViewModel : BaseScreenDelegate.UnitTestableVm<AmbStatusViewModel.State, AmbStatusViewModel.Events> {
    suspend fun initialize(parentVm: AmbParentViewModel)

    fun viewBillingHistoryClicked()
    fun viewFaqsClicked()

    sealed class Events {
        object GoToBillingHistory : Events()
        object GoToFaqs : Events()
    }

    /**
     * The default value lets a State exist before any info is loaded.
     */
    data class State(
        val ambInfo: OnAmbLoadedEvent = OnAmbLoadedEvent()
    )
}
