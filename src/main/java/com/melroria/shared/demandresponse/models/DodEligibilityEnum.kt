/*
 * Four eligibility states; ordinals follow declaration order, with ELIGIBLE first.
 */
package com.melroria.shared.demandresponse.models

enum class DodEligibilityEnum {
    ELIGIBLE,
    SERVICE_ADDRESS_NOT_MATCHED,
    THERMOSTAT_NOT_SUPPORTED,
    INELIGIBLE
}
