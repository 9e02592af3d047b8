/*
 * Holds one bill summary line: its label text, invoice amount and display flags such as bold or
 * underline.
 */
package com.melroria.framework.billing.providers.texas.api.models

/**
 * With no arguments, the line reads "An error occurred" and has an empty invoice amount.
 */
class BillSummaryDetails(
    var attributeTypeLineItem1: String = "An error occurred",
    var attributeTypeLineItem2: String? = null,
    var invoiceAmount: String = ""
) {
    var attributeFont: String? = null
    var attributeTotalFlag: String? = ""
    var attributeType: String? = null
    var boldAndUnderline: Boolean? = null
    var bold: Boolean? = false
    var caNumber: String? = null
    var index: Int? = null
    var invoiceDefferalAmount: String? = null
    var invoiceId: String? = null
    var underline: Boolean? = null
}
