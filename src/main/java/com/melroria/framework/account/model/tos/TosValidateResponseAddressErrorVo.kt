/*
 * Pairs a nullable error code and description, each defaulting to null.
 */
package com.melroria.framework.account.model.tos

data class TosValidateResponseAddressErrorVo(
    val errorCode: String? = null,
    val errorDescription: String? = null
)
