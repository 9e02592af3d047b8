/*
 * Holds the details of a newly added credit card. The secondary constructor builds it from the
 * query parameters of a Uri, and it maps the card type code onto a PaymentType.
 */
package com.melroria.framework.billing.api.models

import android.net.Uri

import com.melroria.framework.billing.ui.paymentmethods.PaymentType
import com.melroria.framework.common.helpers.DataHelper

data class AddCreditCardResponse (
    val ccToken: String?,
    val isTokenServerDown: Boolean?,
    val cvv: String?,
    val accountNickName: String?,
    val expiry: String?,
    val zip: String?,
    val cardType: PaymentType?,
    val cardName: String?,
    val storeFlag: String?,
    val inCCFirstTwo: String?,
    val inCCLastFour: String?,
    val defaultPaymentFlg: Boolean?,
    val rememberPaymentFlg: Boolean?) {
    /**
     * String fields take the raw query values and are null when a parameter is missing. The
     * defaultPaymentFlg, rememberPaymentFlg and isTokenServerDown flags are read through
     * DataHelper.isTruthy.
     */
    constructor(url: Uri): this(
        ccToken = url.getQueryParameter("ccToken"),
        isTokenServerDown = DataHelper.isTruthy(url.getQueryParameter("isTokenServerDown")),
        cvv = url.getQueryParameter("cvv"),
        accountNickName = url.getQueryParameter("accountNickName"),
        expiry = url.getQueryParameter("expiry"),
        zip = url.getQueryParameter("zip"),
        cardType = when (url.getQueryParameter("cardType")) {
            // The cardType value is checked against the institution code of VISA, MASTERCARD,
            // DISCOVER and AMEX in that order, and the first match wins. A missing or unmatched
            // code yields null, so only these four types can come out of this constructor.
            PaymentType.VISA.institutionCode() -> PaymentType.VISA
            PaymentType.MASTERCARD.institutionCode() -> PaymentType.MASTERCARD
            PaymentType.DISCOVER.institutionCode() -> PaymentType.DISCOVER
            PaymentType.AMEX.institutionCode() -> PaymentType.AMEX
            else -> null
        },
        cardName = url.getQueryParameter("cardName"),
        storeFlag = url.getQueryParameter("storeFlag"),
        inCCFirstTwo = url.getQueryParameter("inCCFirstTwo"),
        inCCLastFour = url.getQueryParameter("inCCLastFour"),
        defaultPaymentFlg = DataHelper.isTruthy(url.getQueryParameter("defaultPaymentFlg")),
        rememberPaymentFlg = DataHelper.isTruthy(url.getQueryParameter("rememberPaymentFlg")))
}
