/*
 * Fetches a visitor's home profile from the Tealium services API and turns it into flags and
 * display dates for energy insights, and sends home profile survey answers back as an event. Both
 * public calls run on the IO dispatcher and return a Result instead of throwing, with network
 * exceptions reworded by handleException. A submission merges the survey answers over an earlier
 * VisitorInfoResponse carried inside the request, so any answer left null keeps its stored value.
 */
package com.melroria.framework.usage.data.repository

import com.melroria.framework.usage.data.api.TealiumServicesApi
import com.melroria.framework.usage.data.request.EventRequest
import com.melroria.framework.usage.data.request.HomeProfileSurveyRequest
import com.melroria.framework.usage.data.response.HomeProfileSurveyResponse
import com.melroria.framework.usage.data.response.VisitorInfoResponse
import com.melroria.framework.usage.domain.model.PersonalizeYourEnergyInsightsData
import com.melroria.framework.usage.utils.formatDateStringToUsageDay
import com.melroria.framework.usage.utils.toYesNoString
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TealiumRepositoryImpl @Inject constructor(
    private val tealiumServicesApi: TealiumServicesApi
) : TealiumRepository {

    /**
     * Any Exception from the API call or from the mapping becomes a failed Result. The raw
     * response is kept in the result so it can later seed a survey submission.
     */
    override suspend fun getVisitorInfo(
        businessPartnerNumber: String,
        contractAccountNumber: String,
        contractId: String,
        userId: String
    ): Result<PersonalizeYourEnergyInsightsData> = withContext(Dispatchers.IO) {
        try {
            val response = tealiumServicesApi.getVisitorInfo(
                businessPartnerNumber = businessPartnerNumber,
                contractAccountNumber = contractAccountNumber,
                userId = userId,
                contractId = contractId
            )
            Result.success(mapToPersonalizeYourEnergyInsightsData(response))
        } catch (e: Exception) {
            Result.failure(handleException(e))
        }
    }

    override suspend fun saveHomeProfileMicroSurvey(
        businessPartnerNumber: String,
        contractAccountNumber: String,
        contractId: String,
        homeProfileSurveyRequest: HomeProfileSurveyRequest
    ): Result<HomeProfileSurveyResponse> = withContext(Dispatchers.IO) {
        try {
            // The event is a full profile snapshot, not only the changed answers. It is built from
            // the survey answers plus the visitor info carried in the request.
            val eventRequest = mapToEventRequest(homeProfileSurveyRequest.visitorInfoResponse, homeProfileSurveyRequest)
            val response = tealiumServicesApi.submitEvent(
                businessPartnerNumber = businessPartnerNumber,
                contractAccountNumber = contractAccountNumber,
                eventRequest = eventRequest
            )
            Result.success(response)
        } catch (e: Exception) {
            Result.failure(handleException(e))
        }
    }

    /**
     * The flags are case-insensitive exact matches. A pool value of "Y" or "y" gives true, while
     * "yes" or null gives false. The water heater flag is true only for a heating type of
     * "electric" in any case, so the "Electric" written by determineHeatingType reads back as
     * enabled.
     */
    private fun mapToPersonalizeYourEnergyInsightsData(
        response: VisitorInfoResponse
    ): PersonalizeYourEnergyInsightsData {
        return PersonalizeYourEnergyInsightsData(
            isPoolEnabled = response.pool.equals(YES_VALUE, ignoreCase = true),
            isEvEnabled = response.electricVehicle.equals(YES_VALUE, ignoreCase = true),
            isWaterHeaterEnabled = response.heatingType.equals(ELECTRIC_HEATING_TYPE, ignoreCase = true),
            poolBuiltDate = formatAndValidateDate(response.poolInstalledDate),
            evPurchasedDate = formatAndValidateDate(response.evPurchasedDate),
            visitorInfoResponse = response,
        )
    }

    /**
     * A null date gives an empty string. Otherwise the value goes through
     * formatDateStringToUsageDay with the two patterns shown. If that yields an empty string, the
     * original text is returned unchanged.
     */
    private fun formatAndValidateDate(dateString: String?): String {
        if (dateString == null) {
            return EMPTY_STRING
        }
        val formattedDate = dateString.formatDateStringToUsageDay("dd/MM/yyyy", "MM/yyyy")
        return formattedDate.ifEmpty { dateString }
    }

    private fun mapToEventRequest(
        visitorInfoResponse: VisitorInfoResponse,
        homeProfileSurveyRequest: HomeProfileSurveyRequest
    ): EventRequest {
        // Only heating type, pool, electric vehicle, the two dates and modifiedBy can take a value
        // from the survey. The other hardware and home fields are copied straight from the visitor
        // info. The ids, companyCode and contractId come only from the survey request. Each date
        // uses the survey value first, then the stored value, then an empty string.
        return EventRequest(
            heatingType = determineHeatingType(homeProfileSurveyRequest, visitorInfoResponse) ?: EMPTY_STRING,
            centralAC = visitorInfoResponse.centralAC,
            pool = homeProfileSurveyRequest.poolPump.toYesNoString() ?: visitorInfoResponse.pool,
            solar = visitorInfoResponse.solar,
            solarBrand = visitorInfoResponse.solarBrand,
            solarCapacity = visitorInfoResponse.solarCapacity,
            solarPanelCount = visitorInfoResponse.solarPanelCount,
            solarPanelYear = visitorInfoResponse.solarPanelYear,
            smarttherm = visitorInfoResponse.smarttherm,
            smartthermBrand = visitorInfoResponse.smartthermBrand,
            smartthermAmount = visitorInfoResponse.smartThermoCount,
            battery = visitorInfoResponse.battery,
            batteryBrand = visitorInfoResponse.batteryBrand,
            batteryCapacity = visitorInfoResponse.batteryCapacity,
            batteryPrefReserve = visitorInfoResponse.batteryPrefReserve,
            generator = visitorInfoResponse.generator,
            generatorBrand = visitorInfoResponse.generatorBrand,
            generatorSize = visitorInfoResponse.generatorSize,
            hvacCount = visitorInfoResponse.hvacCount,
            hvacPrefCoolTemp = visitorInfoResponse.hvacPrefCoolTemp,
            hvacPrefHeatTemp = visitorInfoResponse.hvacPrefHeatTemp,
            ownerOccupied = visitorInfoResponse.ownerOccupied,
            homePeopleCount = visitorInfoResponse.homePeopleCount,
            hottub = visitorInfoResponse.hottub,
            electricVehicle = homeProfileSurveyRequest.electricVehicle.toYesNoString() ?: visitorInfoResponse.electricVehicle,
            electricVehicleBrand = visitorInfoResponse.electricVehicleBrand,
            electricVehicleCount = visitorInfoResponse.electricVehicleCount,
            electricVehicleChargeHome = visitorInfoResponse.electricVehicleChargeHome,
            electricVehicleChargeTime = visitorInfoResponse.electricVehicleChargeTime,
            dwellingType = visitorInfoResponse.dwellingType,
            yearBuilt = visitorInfoResponse.yearBuilt,
            squareFeet = visitorInfoResponse.squareFeet,
            poolInstalledDate = homeProfileSurveyRequest.poolInstalledDate ?: visitorInfoResponse.poolInstalledDate ?: EMPTY_STRING,
            evPurchasedDate = homeProfileSurveyRequest.evPurchasedDate ?: visitorInfoResponse.evPurchasedDate ?: EMPTY_STRING,
            esiId = homeProfileSurveyRequest.esiId,
            userId = homeProfileSurveyRequest.userId,
            tealiumVisitorId = homeProfileSurveyRequest.tealiumVisitorId,
            companyCode = homeProfileSurveyRequest.companyCode,
            contractId = homeProfileSurveyRequest.contractId,
            modifiedBy = homeProfileSurveyRequest.modifiedBy ?: EMPTY_STRING,
            source = SOURCE_APP,
        )
    }

    /**
     * Maps the survey's electric water heater answer to the heating type sent to Tealium,
     * falling back to the visitor info's heating type when the answer is missing.
     */
    private fun determineHeatingType(
        homeProfileSurveyRequest: HomeProfileSurveyRequest,
        visitorInfoResponse: VisitorInfoResponse
    ): String? {
        // An answer of true sends "Electric" and false sends "gas". No answer resends the stored
        // heating type, which may itself be null and then becomes an empty string in
        // mapToEventRequest.
        return when (homeProfileSurveyRequest.electricWaterHeater) {
            true -> "Electric"
            false -> "gas"
            null -> visitorInfoResponse.heatingType
        }
    }

    /**
     * SocketTimeoutException and UnknownHostException are both IOException subclasses, so they
     * must be checked before the IOException branch to get their own messages. The original
     * exception is kept as the cause, and exceptions that are not IO errors pass through
     * unchanged.
     */
    private fun handleException(e: Exception): Exception = when (e) {
        is SocketTimeoutException -> Exception("Network timeout occurred", e)
        is UnknownHostException -> Exception("Network connection failed", e)
        is IOException -> Exception("Network error occurred", e)
        else -> e
    }

    /**
     * YES_VALUE and ELECTRIC_HEATING_TYPE are only compared ignoring case, so their lower-case
     * spelling does not limit what the API may return.
     */
    companion object {
        private const val YES_VALUE = "y"
        private const val ELECTRIC_HEATING_TYPE = "electric"
        private const val SOURCE_APP = "APP"
        private const val EMPTY_STRING = ""
    }
}
