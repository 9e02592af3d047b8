package com.melroria.framework.account.models.tealium

/**
 * Three eligibility outcomes, used as the type of TealiumInfo's tealiumEligibility field.
 */
enum class TealiumEligibilityStatus {
    GoodFit,
    BadFit,
    Ineligible
}
