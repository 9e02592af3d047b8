/*
 * Holds account and enrollment details, with a default for every field so an instance can be built
 * from partial data. The nested DodEligibility reduces two boolean checks to one
 * DodEligibilityEnum value.
 */
package com.melroria.shared.demandresponse.models

data class AccountInfo(
    val accountNumber: String = "",
    val address: String = "",
    val zipCode: String = "",
    val enrollment: Enrollment = Enrollment.NOT_ENROLLED,
    val company: String = "",
    val emailAddress: String = "",
    val vivintSystemId: String = "",
    val enrolledThermostatName: String = "",
    val enrolledThermostatMpn: String = "",
    val dodEligibility: DodEligibility? = null,
    val mpn: String = "D008",
    val loyaltyRewards: Boolean = false,
    val isGoogleVPP2: Boolean = false,
    val hybridStatus: String? = null,
    val diyUrl:String? = null,
    val productCode: String? = null
) {
    data class DodEligibility(
        val isAddressMatched: Boolean = false,
        val isThermostatSupported: Boolean = false
    ) {
        /**
         * Recomputed from the two flags on every read rather than stored.
         */
        val eligibility: DodEligibilityEnum
            get() {
                // The address check comes first, so with both flags false the result is
                // SERVICE_ADDRESS_NOT_MATCHED, not THERMOSTAT_NOT_SUPPORTED.
                return when {
                    isAddressMatched && isThermostatSupported -> DodEligibilityEnum.ELIGIBLE
                    !isAddressMatched -> DodEligibilityEnum.SERVICE_ADDRESS_NOT_MATCHED
                    !isThermostatSupported -> DodEligibilityEnum.THERMOSTAT_NOT_SUPPORTED
                    else -> DodEligibilityEnum.INELIGIBLE
                }
            }
    }

}
