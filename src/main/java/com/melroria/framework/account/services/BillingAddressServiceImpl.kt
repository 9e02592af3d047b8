/*
 * Sends a new billing address for the signed-in account and returns the API's response.
 * updateBillingAddress reads the profile record from the session and builds a request that joins
 * the account's identity fields with the new address fields. After a successful call it refreshes
 * the profile through the login service. Any throwable from the API call or the refresh goes to
 * handleApiException, whose result becomes the return value.
 */
package com.melroria.framework.account.services

import com.melroria.framework.account.api.BillingAddressApi
import com.melroria.framework.account.models.billingaddress.BillingAddressRequest
import com.melroria.framework.account.models.billingaddress.BillingAddressResponse
import com.melroria.framework.common.models.Address
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.models.getProfileAccountRecord
import com.melroria.framework.common.protocols.LoginService
import com.melroria.framework.common.services.BaseServiceImpl
import javax.inject.Inject

class BillingAddressServiceImpl @Inject constructor(
    private val billingAddressApi: BillingAddressApi,
    private val session: UserSession,
    private val loginService: LoginService
) : BaseServiceImpl(session), BillingAddressService {

    override suspend fun updateBillingAddress(newBillingAddress: Address): BillingAddressResponse {
        // This runs outside the try, so a failure while reading the profile record reaches the
        // caller without passing through handleApiException.
        val prefReference = session.getProfileAccountRecord()
        return try {
            // bpId and accountNumber go both as call arguments and inside the body. The address's
            // streetLine2 maps to unitNumber, and zipCodeComplete maps to zipCode.
            val result = billingAddressApi.updateBillingAddress(
                prefReference.bpId,
                prefReference.accountNumber,
                BillingAddressRequest(
                    contractAccountNumber = prefReference.accountNumber,
                    caCheckDigit = prefReference.checkDigit,
                    contractAccountName = prefReference.accountDisplayName,
                    businessPartnerNumber = prefReference.bpId,
                    emailAddress = prefReference.emailAddress,
                    userUniqueId = prefReference.userAccountId,
                    streetName = newBillingAddress.streetName,
                    streetNumber = newBillingAddress.streetNumber,
                    unitNumber = newBillingAddress.streetLine2,
                    poBox = newBillingAddress.poBox,
                    city = newBillingAddress.city,
                    state = newBillingAddress.state,
                    zipCode = newBillingAddress.zipCodeComplete
                )
            )
            // The profile is refreshed only after the update succeeds, so the session can pick up
            // the changed address. If the refresh fails, the error is handled like an API failure
            // even though the update went through.
            loginService.refreshProfile(true)
            result
        } catch (throwable: Throwable) {
            // Catching Throwable rather than Exception routes every error, including coroutine
            // cancellation, through the base class's handler.
            handleApiException(throwable)
        }
    }
}
