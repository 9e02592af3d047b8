/*
 * Holds the numbers and statuses a submit returns, plus error code and message; all nine are
 * optional Strings defaulting to null.
 */
package com.melroria.framework.tos.data.response

data class TosSubmitResponse(
    val businessPartnerNumber: String? = null,
    val contractAccountNumber: String? = null,
    val contractNumber: String? = null,
    val dbRequestNumber: String? = null,
    val idoNumber: String? = null,
    val webStatus: String? = null,
    val sapStatus: String? = null,
    val errorCode: String? = null,
    val errorMessage: String? = null,
)
