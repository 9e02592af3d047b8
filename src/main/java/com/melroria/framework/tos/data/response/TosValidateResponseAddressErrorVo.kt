/*
 * Holds one error's code and description, both optional Strings that default to null.
 */
package com.melroria.framework.tos.data.response

data class TosValidateResponseAddressErrorVo(
    val errorCode: String? = null,
    val errorDescription: String? = null,
)
