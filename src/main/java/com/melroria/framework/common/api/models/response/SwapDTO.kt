/*
 * Holds a swap-related response as an immutable value with a mix of String, Boolean and untyped
 * properties, and no behaviour of its own beyond what a Kotlin data class generates.
 */
package com.melroria.framework.common.api.models.response

/**
 * Every property is a non-null val, so a null cannot be assigned at construction. Properties typed
 * Any accept any non-null value, so a reader must check or cast them before use. Generated equals
 * and hashCode compare every property.
 */
data class SwapDTO(
    val ambSingUp: String,
    val autoPay: Any,
    val cancelFee: Any,
    val displaySwapContractExpDt: String,
    val eplanFlag: Boolean,
    val isEnrolledInAutopay: Any,
    val isEnrolledInThirdPartyBilling: Any,
    val locale: String,
    val nestOfferFlag: Boolean,
    val recurringCCFalg: Any,
    val selectedOffer: Any,
    val smartMeterFlag: Boolean,
    val swapAgreementnumber: String,
    val swapAvgbillflag: Any,
    val swapContractStartDate: String,
    val swapDate: Any,
    val swapDescription: Any,
    val swapExceptionCode: Any,
    val swapHTMLCaptureFlag: Any,
    val swapIDOCNumber: Any,
    val swapIsOneClick: Any,
    val swapMessageCode: Any,
    val swapOptionFlag: Any,
    val swapPromoCode: Any,
    val swapPromoType: Any,
    val swapPromoValue: Any,
    val swapROEffectiveDate: Any,
    val swapRequestDate: Any,
    val swapRequestId: String,
    val swapSource: Any,
    val swapStatus: Any,
    val swapTime: Any
)
