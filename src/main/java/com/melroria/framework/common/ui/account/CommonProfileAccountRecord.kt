/*
 * Declares the account, customer, address and plan fields that implementers must expose. Two of
 * them, contractAccountName and isSelectedAccount, are writable; all the others are read-only.
 */
package com.melroria.framework.common.ui.account

import com.melroria.framework.common.models.Address

/**
 * Interface defining common fields shared by Profile Account API data models.
 */
interface CommonProfileAccountRecord {
    val userAccountId: String?
    @Deprecated("use accountDisplayName or format first/last name directly")
    var contractAccountName: String?
    val accountNumber: String?
    val appContractAccountKey: String?
    val contractAccountId: String?
    val averagePrice: Double?
    val isInactive: Boolean
    val bpId: String?
    val contractId: String?
    val username: String?
    val accountDisplayName: String?
    val address: Address
    val planStartDate: String?
    val planEndDate: String?
    val isNew: Boolean
    val firstName: String?
    val lastName: String?
    val phoneNumber: String?
    val emailAddress: String?
    val esId: String?
    val electricityPlanName: String?
    val electricityPlanPrice: String?
    val electricityPlanType: String?
    val electricityPlanSku: String?
    val electricityPlanPricingTerm: String?
    val tdspCode: String?
    val isEmpty: Boolean
    val isEligibleForCredits: Boolean
    /**
     * This property is writable, so callers can mark or unmark an account as selected after the
     * record is built.
     */
    var isSelectedAccount: Boolean
    /**
     * These gas plan fields mirror the electricity plan fields above, one for one.
     */
    val gasPlanName: String?
    val gasPlanPrice: String?
    val gasPlanType: String?
    val gasPlanSku: String?
    val gasPlanPricingTerm: String?
}
