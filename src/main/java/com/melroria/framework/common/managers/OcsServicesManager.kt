/*
 * Declares swap-offer operations: preparing an account's swap details for a popup, fetching an
 * offer by contract end date and lead offer code, and signing up to it, with results delivered
 * through completions.
 */
package com.melroria.framework.common.managers

import com.melroria.framework.common.Completion
import com.melroria.framework.common.models.ocs.SwapConfirmation
import com.melroria.framework.common.models.ocs.SwapOffer
import com.melroria.framework.common.ui.account.ProfileAccountRecord

interface OcsServicesManager {
    fun processSwapDetailsForPopUP(
        record: ProfileAccountRecord,
        contractEndDate: String
    )

    fun fetchSwapOfferDetails(contractEndDate: String, leadOfferCode: String, completion: Completion<SwapOffer>)

    fun signUpSwapOffer(swapOffer: SwapOffer, htmlViewSource: String, plannedEndDate: String, completion: Completion<SwapConfirmation>)

}
