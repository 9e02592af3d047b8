/*
 * Fetches address type-ahead suggestions through TosAddressService and wraps the outcome in
 * ServiceResult, so a failed call reaches the caller as an Error value rather than as a thrown
 * exception. A response counts as Success only when its list is non-empty. Otherwise the
 * response's own apperror code and message become the Error, and a thrown exception supplies its
 * errorCode() and message instead.
 */
package com.melroria.framework.account.ui.tos

import com.melroria.framework.account.model.tos.ServiceResult
import com.melroria.framework.account.model.tos.TosAddressTypeAheadResponse
import com.melroria.framework.account.model.tos.interfaces.IAddressTypeHeadRepository
import com.melroria.framework.account.services.TosAddressService
import com.melroria.framework.common.exceptions.errorCode

import javax.inject.Inject

class TosAddressTypeHeadRepository @Inject constructor(
    private val tosAddressService: TosAddressService
) : IAddressTypeHeadRepository {

    override suspend fun getAddressesByPrefix(
        prefix: String,
        contractAccountNumber: String,
        businessPartnerNumber: String
    ): ServiceResult<TosAddressTypeAheadResponse> {
        return try {
            val response = tosAddressService.getAddressTypeAhead(prefix, contractAccountNumber, businessPartnerNumber)
            // Success only when the list holds at least one entry; a null or empty
            // list is turned into an error.
            if (response.addressTypeAheadList != null && response.addressTypeAheadList!!.size > 0) {
                ServiceResult.Success(response)
            } else {
                // Both fields go through toString(), so a null code or message arrives as the text
                // "null" rather than as null.
                ServiceResult.Error(
                    errorCode = response.apperrorCode.toString(),
                    errorMessage = response.apperrorMessage.toString()
                )
            }
        } catch (e: Exception) {
            // Any Exception from the service call ends up here, and a null message also becomes
            // the text "null".
            ServiceResult.Error(
                errorCode = e.errorCode().toString(),
                errorMessage = e.message.toString()
            )
        }
    }

}
