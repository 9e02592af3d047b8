/*
 * Mutable holder for an account's balance, remaining days, projected cost and date, with each
 * value a nullable string.
 */
package com.melroria.framework.billing.providers.texas.api.models

class PrePayAccountRelatedInfo {
    var strCurrentARBalance: String? = null
    var strRemainingDays: String? = null
    var strProjectedCost: String? = null
    var strProjectedDate: String? = null
    var strBPNumber: String? = null
    var strCANumber: String? = null
    var strCheckDigit: String? = null
}
