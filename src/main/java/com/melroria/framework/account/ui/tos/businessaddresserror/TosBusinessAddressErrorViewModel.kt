/*
 * Declares the business-address error screen of the terms-of-service flow. It has a State that
 * mirrors a counter from a parent view model, and one-shot Events that the screen turns into
 * navigation, browser, dialer or error display.
 */
package com.melroria.framework.account.ui.tos.businessaddresserror

import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.common.ui.base.BaseScreenDelegate

interface TosBusinessAddressErrorViewModel :
    BaseScreenDelegate.UnitTestableVm<TosBusinessAddressErrorViewModel.State, TosBusinessAddressErrorViewModel.Events> {

    data class State(
        val parentCounter: Int = 0,
    )

    sealed class Events {
        data class DisplayErrorCode(
            val e: Exception,

            val errorCode: String,
        ) : Events()

        data class OpenUrlInBrowser(
            val url: String,
        ) : Events()

        data class Call(
            val phoneNumber: String,
        ) : Events()

        object GoToEditAddress : Events()

        object GoToTosExceptions : Events()

        object GoToTosMovingFaq : Events()
    }

    /**
     * The implementation suspends here while it mirrors the parent's counter, so callers launch
     * this in a coroutine of its own.
     */
    suspend fun initialize(
        parentVm: TosParentViewModel,
    )

    fun incrementParentCounter()

    fun enterNewAddressClick()

    fun chatSupportClick()

    fun callSupportClick()

    fun exceptionsClick()

    fun movingFaqClick()
}
