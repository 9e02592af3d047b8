/*
 * Serializable model whose decoding requires both the enrollment data and the common data to be
 * present.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

@Serializable
data class Root(
    val enrollmentData: EnrollmentData,
    val commonData: CommonData
)
