/*
 * Serializable single step holding a header and a text, neither of them nullable.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

@Serializable
data class EnrollmentStepsItems(
    val header: PlainText,
    val text: PlainText
)
