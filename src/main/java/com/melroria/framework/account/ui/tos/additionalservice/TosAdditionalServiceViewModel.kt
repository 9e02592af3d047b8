/*
 * Declares the contract for one screen's view-model: a State snapshot, one-off Events for
 * navigation or errors, and three operations. initialize takes the parent TosParentViewModel and
 * is suspend, so callers need a coroutine; continueTapped gets shared preferences passed in rather
 * than held.
 */
package com.melroria.framework.account.ui.tos.additionalservice

import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.models.Address
import com.melroria.framework.common.ui.base.BaseScreenDelegate

interface TosAdditionalServiceViewModel : BaseScreenDelegate.UnitTestableVm<TosAdditionalServiceViewModel.State, TosAdditionalServiceViewModel.Events> {

    data class State(
        val parentCounter: Int = 0,
        var ambAmount: String? = "",
        var deferredBalance: String? = "",
        val currentAccountInfo: TosParentViewModel.CurrentAccountInfo = TosParentViewModel.CurrentAccountInfo(),
        val currentServiceAddress: Address = Address(),
        val newServiceAddress: Address = Address(),
        val acceptedTerms: Boolean = false
    )

    sealed class Events {
        data object GoToVerification : Events()
        data object GoToNonCommodity : Events()
        /**
         * This is the only event that carries data, the Exception instance.
         */
        data class DisplayGenericError(val e: Exception) : Events()
    }

    fun continueTapped(commonSharedPreferences: CommonSharedPreferences)
    fun incrementParentCounter()
    suspend fun initialize(parentVm: TosParentViewModel)
}
