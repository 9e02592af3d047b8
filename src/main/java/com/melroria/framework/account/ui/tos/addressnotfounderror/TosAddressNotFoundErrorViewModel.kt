/*
 * Defines the contract for the address-not-found error screen: it is initialized from a parent TOS
 * view model, renders State, and emits one-shot Events that the screen turns into navigation or an
 * error display.
 */
package com.melroria.framework.account.ui.tos.addressnotfounderror

import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.common.models.Address
import com.melroria.framework.common.ui.base.BaseScreenDelegate

interface TosAddressNotFoundErrorViewModel :
  BaseScreenDelegate.UnitTestableVm<TosAddressNotFoundErrorViewModel.State, TosAddressNotFoundErrorViewModel.Events> {

  suspend fun initialize(parentVm: TosParentViewModel)

  fun incrementParentCounter()

  fun thisIsCorrectClicked()

  fun thisIsNotCorrectClicked()

  fun continueButtonClicked()


  fun exceptionsClick()

  fun movingFaqClick()

  /**
   * correctAddress starts as true, so the confirmed branch is the default until the user says
   * otherwise.
   */
  data class State(
    val parentCounter: Int = 0,
    val enteredAddress: Address =  Address(),
    val correctAddress : Boolean = true
  )

  sealed class Events {
    object GoToTosExceptions: Events()
    object GoToTosMovingFaq : Events()
    object GoToOutOfServiceArea : Events()
    object GoToEditAddress : Events()
    data class DisplayErrorCode(
      val e: Exception,
      val errorCode: String
    ) : Events()
  }
}
