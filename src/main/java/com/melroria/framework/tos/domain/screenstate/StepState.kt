/*
 * Marks a numbered step active, completed or disabled, each passing its number up as stepNumber.
 */
package com.melroria.framework.tos.domain.screenstate

sealed class StepState(val stepNumber: Int) {
    data class Active(val number: Int) : StepState(number)
    data class Completed(val number: Int) : StepState(number)
    data class Disabled(val number: Int) : StepState(number)
}
