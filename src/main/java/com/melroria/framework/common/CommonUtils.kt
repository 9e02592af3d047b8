/*
 * Decides whether the swap offer popup may show by combining three swap flags from
 * CommonSharedPreferences with a check on the stored offer's type.
 */
package com.melroria.framework.common

import com.melroria.framework.common.models.OfferSwapType

fun showSwapValidation(commonSharedPreferences: CommonSharedPreferences): Boolean {
    val swapEligible = commonSharedPreferences.isSwapEligible
    val showSwapOfferPopUpThisSession = commonSharedPreferences.showSwapOfferPopUpThisSession
    val swapRemindLaterConfirmed = commonSharedPreferences.isSwapRemindLaterConfirmed

    with(commonSharedPreferences) {
        val offerDetails = swapOfferDetails
        // Only MTM_CONVERSIONS offers are checked, and they pass when primaryOfferType equals "P";
        // other offer types or a null swapOfferDetails pass.
        val isEligibleOffer = if (offerDetails?.offerSwapType == OfferSwapType.MTM_CONVERSIONS) {
            with(offerDetails?.primaryOfferType) {
                when {
                    this == "P" -> true
                    else -> false
                }
            }
        } else {
            true
        }

        // For example, eligible, allowed this session and no remind-later, but an MTM_CONVERSIONS
        // offer with type "X", returns false.
        return swapEligible && showSwapOfferPopUpThisSession && !swapRemindLaterConfirmed && isEligibleOffer
    }
}
