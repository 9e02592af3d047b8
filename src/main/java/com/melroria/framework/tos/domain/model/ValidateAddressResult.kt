/*
 * Represents each possible outcome of an address validation as a singleton case.
 */
package com.melroria.framework.tos.domain.model

/**
 * Being sealed, its only subtypes are the eight objects below, so a `when` used as an expression
 * must handle all of them.
 */
sealed class ValidateAddressResult {
    data object PerfectMatch : ValidateAddressResult()
    data object PartialMatch : ValidateAddressResult()
    data object PlanChangeRequired : ValidateAddressResult()
    data object InvalidApartmentNumber : ValidateAddressResult()
    data object ServiceAlreadyExistError : ValidateAddressResult()
    data object NoMatch : ValidateAddressResult()
    data object OutOfServiceAreaError : ValidateAddressResult()
    data object BusinessAddressError : ValidateAddressResult()
}
