/*
 * Defines the offer screen's view model contract: two click handlers, an initializer taking the
 * parent view model, and the Events the fragment turns into navigation.
 */
package com.melroria.framework.billing.ui.amb.offer

import com.melroria.framework.billing.ui.amb.AmbParentViewModel
import com.melroria.framework.common.ui.base.BaseScreenDelegate

sealed interface AmbOfferViewModel :
    BaseScreenDelegate.UnitTestableVm<AmbOfferViewModel.State, AmbOfferViewModel.Events> {
    /**
     * Has no fields, so it carries no screen data.
     */
    class State

    sealed class Events {
        object GoToAmbSignup: Events()
        object GoToAmbFaq: Events()
    }

    fun signUpButtonClicked()
    fun ambFaqButtonClicked()

    // region initialization stuff
    suspend fun initialize(parentVm: AmbParentViewModel)
    // endregion
}
