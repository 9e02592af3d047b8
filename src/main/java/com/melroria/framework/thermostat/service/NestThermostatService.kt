package com.melroria.framework.thermostat.service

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
import com.melroria.framework.thermostat.service.models.NestServiceResponse
import com.melroria.framework.thermostat.service.models.NestThermostatsServiceResponse
import io.reactivex.Single

/**
 * Nest Thermostat Service interface
 */
interface NestThermostatService {

    /**
     * Get thermostats list
     */
    fun getThermostats(
        userAccountId: String,
        isDelayedResponse: Boolean
    ): Single<NestThermostatsServiceResponse>

    /**
     * Update the thermostat
     */
    fun updateThermostat(
        userAccountId: String,
        request: NestServiceRequest
    ): Single<NestServiceResponse>

    /**
     * Un auth the Nest token
     */
    fun deAuthorizeNestToken(userAccountId: String, accessToken: String): Single<NestServiceResponse>

    /**
     * Submit function call for DOD product submition (Enroll)
     */
    suspend fun submitDodProductDetails(dodSubmitRequest: DodSubmitRequest): DodSubmitResponse

    /**
     * Get DOD product details
     */
    suspend fun getDodProductDetails(): DodProductResponse

    /**
     * Get Aem content data for DOD
     */
    suspend fun getDodAemContentData(
        isLoyaltyCustomer: Boolean,
        isNoIncentive: Boolean,
        isEnrolledContent: Boolean,
        isPendingStatus: Boolean
    ): DodAemContentDataResponse

    /**
     * Get preconnect screen data
     */
    suspend fun getPreConnectDetails(
        preconnectModelRequest: PreconnectModelRequest
    ): PreconnectResponse

    /**
     * Post Customer details for Google VPP enrollment
     */
    suspend fun submitDodGoogleVppEnrollment(
        googleVppEnrollmentRequest: GoogleVppEnrollmentRequest
    ): GoogleVppEnrollmentResponse

    /**
     * Post Error details for Google VPP enrollment
     */
    suspend fun submitGoogleVppErrorHandler(googleVppErrorRequest: GoogleVppErrorRequest): GoogleVppErrorResponse
}
