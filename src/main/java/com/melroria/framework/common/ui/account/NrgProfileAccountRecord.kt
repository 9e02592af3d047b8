/*
 * Declares extra account fields: identifiers, utility slugs and measurement units for the gas
 * side, alongside electricity-side ids and plan flags.
 */
package com.melroria.framework.common.ui.account

/**
 * Interface defining additional fields of Profile Account API data models.
 */
interface NrgProfileAccountRecord {
    val referralId: String?
    val isElectricityAccount: Boolean
    val providerId: String?
    val northeastId: String?
    val epnetId: String?
    val rewardId: String?
    val gasAccountNumber: String?
    val gasContractAccountId: String?
    val gasContractId: String?
    val utilitySlug: String?
    val gasUtilitySlug: String?
    val gasNortheastId: String?
    val gasEpnetId: String?
    val gasTdspCode: String?
    val gasProviderId: String?
    val isEvPlan: Boolean
    /**
     * Electricity and gas are separate flags, so a record may report both, one or neither.
     */
    val isGasAccount: Boolean
    val gasUnitOfMeasure: String?
}
