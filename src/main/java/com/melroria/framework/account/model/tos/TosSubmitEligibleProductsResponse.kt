/*
 * Pairs error codes and messages with one message's type, number, class, text and display fields.
 */
package com.melroria.framework.account.model.tos

/**
 * All fields default to null.
 */
data class TosSubmitEligibleProductsResponse(
    val systemerrorCode: String?= null,
    val systemerrorMessage: String? = null,
    val apperrorCode: String? = null,
    val apperrorMessage: String? = null,
    val msgType: String? = null,
    val msgNo: String? = null,
    val msgClass: String? = null,
    val msgText: String? = null,
    val msgDisplay: String? = null
)
