/*
 * Carries the fields sent to change a password, including the current one.
 */
package com.melroria.framework.common.models

data class UpdatePasswordRequest(
    val currentPassword: String,
    val loginId: String,
    val password: String,
    val brandId: String,
    val companyCode: String
)
