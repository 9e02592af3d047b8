/*
 * Builds a Vivint HBE offer request from the signed-in account's profile and sends it through
 * VivintBundleApi. The profile comes from the user session, and its address becomes the nested
 * Address. The bp ID and contract account number also go into the call alongside the payload. Any
 * failure, whether from the session, from building the request or from the API, is passed to
 * handleApiException, and that call's value is returned instead.
 */
package com.melroria.framework.vivint.services

import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.services.BaseServiceImpl
import com.melroria.framework.promos.models.VivintHbeOfferRequest
import com.melroria.framework.promos.models.VivintHbeOfferResponse
import com.melroria.framework.vivint.api.VivintBundleApi
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

class VivintBundleServiceImpl @Inject constructor(
    private val vivintBundleApi: VivintBundleApi,
    userSession: UserSession
) : BaseServiceImpl(userSession), VivintBundleService {

    override suspend fun getValidHbeCustomer(): VivintHbeOfferResponse? {
        return try {
            // await suspends until the Rx Single emits and rethrows its error, which the catch
            // below receives.
            val profileAccountRecord = userSession.profileAccountRecordSingle.await()
            val address = VivintHbeOfferRequest.Address(
                address1 = profileAccountRecord.address.streetLine1,
                address2 = profileAccountRecord.address.streetLine2.orEmpty(),
                city = profileAccountRecord.address.city,
                state = profileAccountRecord.address.state,
                zip = profileAccountRecord.address.zipCodeComplete,
                country = profileAccountRecord.address.country
            )
            // companyCode and brandName are fixed codes sent unchanged on every request.
            val vivintRequest = VivintHbeOfferRequest(
                contractAccountNumber = profileAccountRecord.contractAccountId,
                contractId = profileAccountRecord.contractId,
                companyCode = "0121",
                brandName = "RE",
                firstName = profileAccountRecord.firstName ?: "",
                lastName = profileAccountRecord.lastName ?: "",
                email = profileAccountRecord.emailAddress ?: "",
                phone = profileAccountRecord.phoneNumber ?: "",
                visitorId = profileAccountRecord.userAccountId,
                address = address,
            )

            vivintBundleApi.validateCustomer(
                bpID = profileAccountRecord.bpId, contractAcNumber = vivintRequest.contractAccountNumber!!,
                requestPayload = vivintRequest
            )
        } catch (throwable: Throwable) {
            handleApiException(throwable)
        }
    }
}
