/*
 * Signs the current user up for AMB by reading the session's profile account record, parsing its
 * billing address and sending one AmbSignUpRequest through AmbApi. The service address is taken
 * straight from the record, while optional AmbDetails values are converted to strings or passed as
 * null. The request date comes from the injected now value, so it is the date bound when this
 * service was created, not one read at call time.
 */
package com.melroria.framework.billing.services

import com.melroria.framework.billing.api.AmbApi
import com.melroria.framework.billing.api.models.AmbSignUpRequest
import com.melroria.framework.common.helpers.DateHelper
import com.melroria.framework.common.helpers.makeApiCall
import com.melroria.framework.common.models.Address
import com.melroria.framework.common.models.AmbDetails
import com.melroria.framework.common.models.AmbType
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.services.BaseServiceImpl
import kotlinx.coroutines.rx2.await
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Named

class AmbServiceImpl @Inject constructor(
    private val ambApi: AmbApi,
    userSession: UserSession,
    @Named("now") val now: LocalDate
) : BaseServiceImpl(userSession), AmbService {

    /**
     * Suspends until the profile record is fetched and the sign-up call is made, and the API
     * result is discarded. The record's checkDigit, contractId and esId must be non-null, or !!
     * throws NullPointerException.
     */
    override suspend fun signUpAmb(ambAmount: String?, ambDetails: AmbDetails?, ambType: AmbType) {
        makeApiCall {
            userSession.getProfileAccountRecordSingle().await().run {

                // This local shadows the record's billingAddress inside run, so every later
                // billingAddress reference reads the parsed fields.
                val billingAddress = Address.parseFrom1LineAddress(billingAddress)

                // When ambDetails is null, all seven of its values go as null. bpId and
                // contractAccountId are sent both as call arguments and again at the end of the
                // body.
                ambApi.signUpAMB(bpId,
                    contractAccountId,
                    AmbSignUpRequest(
                        checkDigit!!,
                        contractId!!,
                        "E",
                        esId!!,
                        address.streetNumber,
                        address.streetName,
                        "",
                        address.city,
                        address.state,
                        address.zipCodeShort,
                        billingAddress.streetNumber,
                        billingAddress.streetName,
                        "",
                        billingAddress.poBox ?: "",
                        billingAddress.city,
                        billingAddress.state,
                        billingAddress.zipCodeShort,
                        ambAmount,
                        emailAddress,
                        "0121",
                        ambType.isRetro,
                        ambDetails?.amtAdjust?.toString(),
                        ambDetails?.amtFinal?.toString(),
                        ambDetails?.bbpBasis?.toString(),
                        ambDetails?.stringBillAllocDate,
                        ambDetails?.estSign,
                        ambDetails?.invoice,
                        ambDetails?.resStatus,
                        "RE",
                        DateHelper.formattedDateToString(now, "MM/dd/yyyy"),
                        "App", bpId, contractAccountId
                    ))

            }

        }

    }
}
