/*
 * Serializable wrapper that holds a single Data value under the key data.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

@Serializable
data class EnrollmentData(
    val data:Data
)
