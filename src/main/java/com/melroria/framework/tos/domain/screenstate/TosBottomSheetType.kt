/*
 * Lists five singleton bottom sheet kinds, including None; as data objects, each gets a readable
 * toString and compares equal only to itself.
 */
package com.melroria.framework.tos.domain.screenstate

sealed class TosBottomSheetType {
    data object None : TosBottomSheetType()
    data object WhyServicesNotOfferedInfo : TosBottomSheetType()
    data object DeferredBalanceInfo : TosBottomSheetType()
    data object ViewAdditionalDetails : TosBottomSheetType()
    data object HowToEnrollInfo : TosBottomSheetType()
}
