/*
 * Defines the state and API of a tab that shows a copy of the parent view model's terms-of-service
 * state. State holds the mirrored fields, two values derived from them, and two local fields.
 * Callers must run initialize before incrementParentCounter.
 */
package com.melroria.framework.account.ui.tos.enrollmentcomplete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melroria.framework.account.model.tos.SelectableCommodityProduct
import com.melroria.framework.account.model.tos.TosApiData
import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.common.models.Address
import com.melroria.framework.common.models.Plan
import com.melroria.framework.common.ui.base.BaseScreenDelegate
import com.melroria.framework.common.ui.utils.LoadingStatus
import java.time.LocalDate

interface TosAdditionalServiceTabViewModel :
  BaseScreenDelegate.UnitTestableVm<TosAdditionalServiceTabViewModel.State, TosAdditionalServiceTabViewModel.Events> {
  /**
   * powerOffDate and powerOnDate default to the date at which State() is built. newEsid and
   * zipCode are filled in by the implementation from apiData and serviceAddress.
   */
  data class State(
    val parentCounter: Int = 0,
    val acceptedTerms: Boolean = false,
    val loadingStatus: LoadingStatus = LoadingStatus.Initial,
    val currentAccountInfo: TosParentViewModel.CurrentAccountInfo = TosParentViewModel.CurrentAccountInfo(),
    val serviceAddress: Address = Address(),
    val mailingAddress: Address = Address(),
    val addressesAreSame: Boolean = false,
    val powerOffDate: LocalDate = LocalDate.now(),
    val powerOnDate: LocalDate = LocalDate.now(),
    val priorityMoveInDate: Boolean = false,
    val apiData: TosApiData = TosApiData(),
    val nonCommodityProducts: List<SelectableCommodityProduct> = emptyList(),
    val newEsid: String = "",
    val zipCode: String = "",
  )

  sealed class Events {}

  /**
   * Read-only view of _currentPlan. Interface members can't be private, so the mutable backing
   * property is public as well.
   */
  val currentPlan: LiveData<Plan>
    get() = _currentPlan

  val _currentPlan: MutableLiveData<Plan>

  // Mirrors the parent view model's state into this tab's state
  suspend fun initialize(parentVm: TosParentViewModel)

  /**
   * Changes the parent's counter only. The new value reaches parentCounter through the collection
   * that initialize started.
   */
  fun incrementParentCounter()
}
