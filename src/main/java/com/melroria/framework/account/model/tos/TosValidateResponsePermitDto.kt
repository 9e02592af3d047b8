/*
 * Holds permit details in nine nullable String fields; none has a default, so every argument must
 * be passed, even when null.
 */
package com.melroria.framework.account.model.tos

data class TosValidateResponsePermitDto(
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
