package com.melroria.framework.tos.adapter.contract

/**
 * Mock implementation of TosAccountInfo for @Preview purposes.
 * This implementation returns default values and keeps no saved TOS data.
 */
data class TosAccountInfoMockPreview(
    override val businessPartnerNumber: String = "",
    override val contractAccountNumber: String = "001234567",
    override val contractAccountName: String = "",
    override val contractId: String = "",
    override val esiId: String = "",
    override val accountDisplayNumber: String = "",
    override val accountDisplayName: String = "John Doe",
    override val emailAddress: String = "",
    override val firstName: String = "",
    override val lastName: String = "",
    override val userName: String = "",
    override val phoneNumber: String = "",
    override val contractStartDate: String = "2025-11-21",
    override val address: String = "",
    override val userUniqueId: String = "",
    override val checkDigit: String = "89",
    override val isPrePay: Boolean = false,
    override val isNewCustomer: Boolean = false,
    override val isBusinessCustomer: Boolean = false,
    override val isMultiCa: Boolean = false,
    override val tdspName: String = "",
    override val tdspCode: String = "",
    override val contractEndDate: String = "",
    override val offerCode: String = "",
    override val isAutoPay: Boolean = false,
    override val isAmbEnrolled: Boolean = false,
    override val isVheEligible: Boolean = false,
    override val isVheEnrolled: Boolean = false,
    override val tdspAveragePrice: Double = 0.0
) : TosAccountInfo {
    
    /**
     * Discards its arguments, so a later savedTosMoveInAddress or savedTosMoveInDate still
     * reads "" rather than the values passed here.
     */
    override fun saveTosMoveData(moveInAddress: String, moveInDate: String) {
        // No-op for preview
    }
    
    /**
     * Always empty, so previews render the state where no move data has been saved.
     */
    override val savedTosMoveInAddress: String get() = ""
    
    override val savedTosMoveInDate: String get() = ""
    
    /**
     * Always empty, as is the move-out lookup below, so previews show no move dates from alerts.
     */
    override val moveInDateFromTosAlerts: String get() = ""
    
    override val moveOutDateFromTosAlerts: String get() = ""
    
    /**
     * Changes nothing, because this data class holds only its constructor values and no saved TOS
     * state to update.
     */
    override fun onTosCompleted() {
        // No-op for preview
    }
    
    /**
     * Nothing to clear, since saveTosMoveData never stores anything.
     */
    override fun resetTosSavedData() {
        // No-op for preview
    }
}
