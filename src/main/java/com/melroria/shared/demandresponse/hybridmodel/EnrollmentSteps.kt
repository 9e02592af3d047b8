/*
 * Serializable block: a non-null header, plus a nullable step list and a nullable callout.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

@Serializable
data class EnrollmentSteps(
    val header: PlainText,
    val items: List<EnrollmentStepsItems>?,
    val callout: Callout?
)
