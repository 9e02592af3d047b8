/*
 * Carries permit details from a validation response as nullable strings.
 */
package com.melroria.framework.tos.data.response

/**
 * No property has a default, so all nine must be passed, though each may be null.
 */
data class ValidateResponsePermitDto(
    val permitType: String?,
    val permitClass: String?,
    val permitDetail: String?,
    val cityCounty: String?,
    val cityCountyName: String?,
    val permitPhone: String?,
    val fullName: String?,
    val tdspName: String?,
    val cancelDate: String?,
)
