/*
 * Sealed set of singleton states for loading bill details.
 */
package com.melroria.framework.billing.ui.viewbillmodal

sealed interface BillDetailsState {
    object Loading : BillDetailsState
    object Success : BillDetailsState
    object Error : BillDetailsState
}
