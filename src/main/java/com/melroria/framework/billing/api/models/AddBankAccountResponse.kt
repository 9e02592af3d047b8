/*
 * Holds the details of a newly added bank account. The secondary constructor builds it from the
 * query parameters of a Uri, so every field can be null.
 */
package com.melroria.framework.billing.api.models

import android.net.Uri

import com.melroria.framework.common.helpers.DataHelper

data class AddBankAccountResponse(
    val bankToken: String?,
    val isTokenServerDown: Boolean?,
    val routingNo: String?,
    val storeFlag: String?,
    val accountNickName: String?,
    val lastThreeDigits: String?,
    val defaultPaymentFlg: Boolean?,
    val rememberPaymentFlg: Boolean?) {
    /**
     * Each string field is the raw query value, and Uri.getQueryParameter returns null when that
     * parameter is absent. The three flags go through DataHelper.isTruthy, so how they treat a
     * missing value depends on that helper.
     */
    constructor(url: Uri): this(
        bankToken = url.getQueryParameter("bankToken"),
        isTokenServerDown = DataHelper.isTruthy(url.getQueryParameter("isTokenServerDown")),
        routingNo = url.getQueryParameter("routingNo"),
        storeFlag = url.getQueryParameter("storeFlag"),
        accountNickName = url.getQueryParameter("accountNickName"),
        lastThreeDigits = url.getQueryParameter("lastThreeDigits"),
        defaultPaymentFlg = DataHelper.isTruthy(url.getQueryParameter("defaultPaymentFlg")),
        rememberPaymentFlg = DataHelper.isTruthy(url.getQueryParameter("rememberPaymentFlg")))
}
