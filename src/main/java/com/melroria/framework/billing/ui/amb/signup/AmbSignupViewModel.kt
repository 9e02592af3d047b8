/*
 * Defines the contract for the signup screen's view model. It exposes one State snapshot, holding
 * the account record, loaded event, terms flag, details list and loading status. It also exposes
 * one-off Events for navigation and the signup outcome. The UI forwards button and checkbox clicks
 * through the plain methods, while initialize suspends and takes a parent view model.
 */
package com.melroria.framework.billing.ui.amb.signup

import com.melroria.framework.billing.events.OnAmbLoadedEvent
import com.melroria.framework.billing.ui.amb.AmbParentViewModel
import com.melroria.framework.common.models.AmbDetails
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseScreenDelegate
import com.melroria.framework.common.ui.utils.LoadingStatus

interface AmbSignupViewModel : BaseScreenDelegate.UnitTestableVm<AmbSignupViewModel.State, AmbSignupViewModel.Events> {

    /**
     * Every field has a default, so State() gives the starting screen: terms unchecked, no details
     * and LoadingStatus.Initial.
     */
    data class State(
        val profileAccountRecord: ProfileAccountRecord = ProfileAccountRecord(),
        val ambInfo: OnAmbLoadedEvent = OnAmbLoadedEvent(),
        val agreeToTerms: Boolean = false,
        val ambDetails: List<AmbDetails> = emptyList(),
        val loadingStatus: LoadingStatus = LoadingStatus.Initial,
    )

    sealed class Events {
        object GoToAmbInfo : Events()
        /**
         * The failure is reported as a string code, not as a message.
         */
        data class SignupFailed(val errorCode: String) : Events()
        object SignupSucceeded : Events()
    }

    fun ambInfoButtonClicked()

    fun signupButtonClicked()

    suspend fun initialize(parentVm: AmbParentViewModel)

    fun checkboxClicked(isChecked: Boolean)

}
