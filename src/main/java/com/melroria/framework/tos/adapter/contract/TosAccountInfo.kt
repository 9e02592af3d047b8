/*
 * Declares the read-only customer, account, contract and move data that an implementer must
 * expose. It also declares three callbacks, for saving, clearing and completing the move data.
 * getTdspName is the only member with a default body.
 */
package com.melroria.framework.tos.adapter.contract

interface TosAccountInfo {
    val address: String
    val esiId: String
    val lastName: String
    val firstName: String
    val userName: String
    val phoneNumber: String
    val isAutoPay: Boolean
    val isMultiCa: Boolean
    val isPrePay: Boolean
    val isVheEligible: Boolean
    val isVheEnrolled: Boolean
    val isNewCustomer: Boolean
    val isAmbEnrolled: Boolean
    val tdspCode: String
    val tdspAveragePrice: Double
    val contractId: String
    val emailAddress: String
    val offerCode: String
    val isBusinessCustomer: Boolean
    val accountDisplayName: String
    val accountDisplayNumber: String
    val businessPartnerNumber: String
    val checkDigit: String
    val contractAccountName: String
    val contractAccountNumber: String
    /**
     * Contract and move dates are plain strings, so the interface fixes no date format.
     */
    val contractEndDate: String
    val contractStartDate: String
    val userUniqueId: String
    val moveInDateFromTosAlerts: String
    val moveOutDateFromTosAlerts: String
    val savedTosMoveInAddress: String
    val savedTosMoveInDate: String

    /**
     * Returns the TDSP name for the given [tdspCode].
     * Defaults to an empty string.
     */
    fun getTdspName(tdspCode: String): String = ""
    /**
     * This property is abstract, so each implementer must supply it; the interface does not derive
     * it from getTdspName or tdspCode.
     */
    val tdspName: String

    fun resetTosSavedData()
    fun saveTosMoveData(moveInAddress: String, moveInDate: String)
    fun onTosCompleted()
}
