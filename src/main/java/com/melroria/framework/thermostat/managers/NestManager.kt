package com.melroria.framework.thermostat.managers

import com.melroria.framework.common.AuthCaptureAPIValues
import com.melroria.framework.common.Completion
import com.melroria.framework.common.api.models.response.SubmitAuthAsPdfResponse
import com.melroria.framework.thermostat.api.nest.model.NestThermostat
import com.melroria.framework.thermostat.demandresponse.model.DodAemContentDataResponse
import com.melroria.framework.thermostat.demandresponse.model.DodProductResponse
import com.melroria.framework.thermostat.demandresponse.model.DodSubmitRequest
import com.melroria.framework.thermostat.demandresponse.model.DodSubmitResponse
import com.melroria.framework.thermostat.demandresponse.model.GoogleVppEnrollmentRequest
import com.melroria.framework.thermostat.demandresponse.model.GoogleVppEnrollmentResponse
import com.melroria.framework.thermostat.demandresponse.model.GoogleVppErrorRequest
import com.melroria.framework.thermostat.demandresponse.model.GoogleVppErrorResponse
import com.melroria.framework.thermostat.demandresponse.model.PreconnectModelRequest
import com.melroria.framework.thermostat.demandresponse.model.PreconnectResponse
import com.melroria.framework.thermostat.service.models.NestServiceRequest

/**
 * Manages Nest thermostats related operations
 */
interface NestManager {

    /**
     * Get Nest thermostats
     */
    fun getThermostats(userAccountId: String, isDelayedResponse: Boolean, callback: Completion<List<NestThermostat>>)

    /**
     * Update Nest thermostat
     */
    fun updateThermostat(userAccountId: String, request: NestServiceRequest, callback: Completion<Boolean>)

    /**
     * Unauth Nest token
     */
    fun deAuthorizeNestToken(userAccountId: String, accessToken: String, callback: Completion<Boolean>)

    /**
     * Clear cached data
     */
    fun clearCache()

    /**
     * Send Nest authorization pdf
     */
    fun submitAuthAsPdf(
        authPdf: String,
        captureFrom: AuthCaptureAPIValues,
        completion: Completion<SubmitAuthAsPdfResponse>?)

    /**
     * Submit function Call for DOD product submition (Enroll)
     */
    fun submitDodProductDetails(dodSubmitRequest: DodSubmitRequest, callback: Completion<DodSubmitResponse>?)

    /**
     * Get DOD product details
     */
    fun getDodProductDetails(callback: Completion<DodProductResponse>?)

    /**
     * Get Aem content data for DOD
     */
    fun getDodAemContentData(
        isLoyaltyCustomer: Boolean,
        isNoIncentive: Boolean,
        isEnrolledContent: Boolean,
        isPendingStatus: Boolean,
        callback: Completion<DodAemContentDataResponse>?
    )

    /**
     * Get preconnect details
     */
    fun getPreConnectDetails(
        preconnectModelRequest: PreconnectModelRequest,
        callback: Completion<PreconnectResponse>?)

    /**
     * Submit function Call for Google VPP enrollment
     */
    fun submitDodGoogleVppEnrollmentDetails(
        googleVppEnrollmentRequest: GoogleVppEnrollmentRequest,
        callback: Completion<GoogleVppEnrollmentResponse>?
    )

    /**
     * Submit function Call for Google VPP enrollment Error Handlers
     */
    fun submitGoogleVppErrorDetails(
        googleVppErrorRequest: GoogleVppErrorRequest,
        callback: Completion<GoogleVppErrorResponse>?
    )
}
