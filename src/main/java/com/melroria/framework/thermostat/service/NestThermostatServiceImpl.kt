/*
 * Runs the account's Nest thermostat and demand-response calls through NestApi, using the BP id
 * and contract account id from the current user session. The Rx methods run inside
 * requireAccountRecord, which supplies the account record as it. They turn transport failures into
 * errors through handleProtocolError, then map each response after handleApiError has had the
 * chance to throw a typed Nest exception. The suspend methods read the profile account record on
 * every call and run the request inside makeApiCall. No mutable state is kept between calls.
 */
package com.melroria.framework.thermostat.service

import com.melroria.framework.common.CommonLibraryConfig
import com.melroria.framework.common.helpers.makeApiCall
import com.melroria.framework.common.managers.RemoteAppConfigRepository
import com.melroria.framework.common.models.BaseResponse
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.models.getProfileAccountRecord
import com.melroria.framework.common.services.BaseServiceImpl
import com.melroria.framework.thermostat.api.nest.NestApi
import com.melroria.framework.thermostat.api.nest.model.NestUpdateRequest
import com.melroria.framework.thermostat.demandresponse.model.DodAemContentDataResponse
import com.melroria.framework.thermostat.demandresponse.model.DodProductRequest
import com.melroria.framework.thermostat.demandresponse.model.DodProductResponse
import com.melroria.framework.thermostat.demandresponse.model.DodSubmitRequest
import com.melroria.framework.thermostat.demandresponse.model.DodSubmitResponse
import com.melroria.framework.thermostat.demandresponse.model.GoogleVppEnrollmentRequest
import com.melroria.framework.thermostat.demandresponse.model.GoogleVppEnrollmentResponse
import com.melroria.framework.thermostat.demandresponse.model.GoogleVppErrorRequest
import com.melroria.framework.thermostat.demandresponse.model.GoogleVppErrorResponse
import com.melroria.framework.thermostat.demandresponse.model.PreconnectModelRequest
import com.melroria.framework.thermostat.demandresponse.model.PreconnectResponse
import com.melroria.framework.thermostat.service.exceptions.NestEmptyResponseException
import com.melroria.framework.thermostat.service.exceptions.NestException
import com.melroria.framework.thermostat.service.exceptions.NestMissingInfoException
import com.melroria.framework.thermostat.service.exceptions.NestTooManyRequestsException
import com.melroria.framework.thermostat.service.exceptions.NestUnauthorizedException
import com.melroria.framework.thermostat.service.models.NestServiceRequest
import com.melroria.framework.thermostat.service.models.NestServiceResponse
import com.melroria.framework.thermostat.service.models.NestThermostatsServiceResponse

import io.reactivex.Single

import javax.inject.Inject

class NestThermostatServiceImpl @Inject constructor(
  userSession: UserSession,
  private val nestApi: NestApi,
  private val config : CommonLibraryConfig,
  val remoteAppConfigRepository : RemoteAppConfigRepository
) : BaseServiceImpl(userSession), NestThermostatService {

  override fun getThermostats(userAccountId: String, isDelayedResponse: Boolean): Single<NestThermostatsServiceResponse> = requireAccountRecord {
    // bpId is passed twice, and the second copy uses !!, so a record with a null bpId throws
    // NullPointerException inside this block.
    return@requireAccountRecord nestApi.getThermostatData(it.bpId, it.contractAccountId, config.urlVisibility, it.bpId!!, it.contractAccountId, userAccountId, "TX", isDelayedResponse)
      .onErrorResumeNext { throwable ->
        return@onErrorResumeNext handleProtocolError(throwable)
      }.map { response ->
        handleApiError(response)
        // Runs only when handleApiError did not throw, so known error codes never reach this
        // point.
        with(response) {
          // valid response but empty body
          val devices = response.devices
          // A response can pass the error checks and still have no devices; that case is treated
          // as an error, not as zero thermostats.
          if (devices == null) {
            throw NestEmptyResponseException()
          }
          val nestToken = response.nestToken ?: ""
          // A missing level in devices, thermostats or thermostatMap gives an empty list, and the
          // thermostats come out in the map's iteration order.
          NestThermostatsServiceResponse(
                  nestToken = nestToken,
                  thermostats = devices.thermostats?.thermostatMap?.values?.toList() ?: emptyList())
        }
      }
  }

  override fun updateThermostat(userAccountId: String, request: NestServiceRequest): Single<NestServiceResponse> {
    // A null or blank device id fails the Single at once, before the session is read or the API is
    // called.
    if (request.thermostatDeviceId.isNullOrBlank()) {
      return Single.error(NestException("Empty Device ID"))
  }

    // Mode mapping, traced: "ECO" gives thermostatMode "", changeThermostatMode false,
    // ecoModeChange true and ecoMode "MANUAL_ECO". "HEAT" gives thermostatMode "HEAT",
    // ecoModeChange false, and changeThermostatMode follows request.isChangeThermostatMode. A null
    // mode keeps ecoMode null, so the request later falls back to "".
    val setEcoMode = request.thermostatMode == "ECO"
    val ecoMode = if (setEcoMode) "" else request.thermostatMode
    val ecoModeAction = if (request.thermostatMode == "ECO") "MANUAL_ECO" else ""

    val fanTimeToggle = request.fanTimerDuration
    // A null isFanOn gives an empty timerMode and sets timerChange to false, so the timer is sent
    // only when the caller set the fan flag.
    val fanMode = request.isFanOn?.let { if (it) "ON" else "OFF" } ?: ""

    // Nulls become empty strings, so every temperature field in NestUpdateRequest is a non-null
    // string.
    val coolTemperature = request.coolValue ?: ""
    val heatTemperature = request.heatValue ?: ""
    val temperatureScale = request.temperatureScale ?: ""

    val nestApiRequest = NestUpdateRequest(
      coolValue = coolTemperature,
      heatValue = heatTemperature,
      temperatureScale = temperatureScale,

      changeThermostatMode = request.isChangeThermostatMode && !ecoMode.isNullOrBlank(),
      thermostatMode = ecoMode ?: "",

      ecoModeChange = !ecoModeAction.isBlank(),
      ecoMode = ecoModeAction,

      timerChange = request.isFanOn != null,
      duration = fanTimeToggle?.let { "${it}s" } ?: "",
      timerMode = fanMode
    )

    return requireAccountRecord {
      // The !! relies on the blank check at the top of the method, which has already returned for
      // a null device id.
      nestApi.updateNestThermostat(it.bpId, it.contractAccountId, config.urlVisibility, request.thermostatDeviceId!!, userAccountId, "TX", nestApiRequest)
        .onErrorResumeNext { throwable -> handleProtocolError(throwable) }
        .map { response ->
          handleApiError(response)
          with(response) {
            // Success is the negation of hasAppError, checked only after handleApiError has let
            // the response through.
            NestServiceResponse(nestToken ?: "", !hasAppError())
          }
        }
    }
  }

  override fun deAuthorizeNestToken(userAccountId: String, accessToken: String): Single<NestServiceResponse> = requireAccountRecord {
    // Unlike the other Rx methods, this response is not passed to handleApiError, so error codes
    // do not become Nest exceptions here.
    return@requireAccountRecord nestApi.deAuthorizeNestAccessToken(it.bpId, it.contractAccountId, config.urlVisibility,userAccountId, accessToken, "TX")
      .onErrorResumeNext { throwable -> handleProtocolError(throwable) }
      .map {
        // The token is always blank after deauthorization, and success comes only from the
        // response's isSuccessful.
        NestServiceResponse("", it.isSuccessful)
      }
  }

  override suspend fun getDodProductDetails(): DodProductResponse =
    makeApiCall {
      val record = userSession.getProfileAccountRecord()
      // Builds the request from the profile record and fixed enrollment values. A null contract
      // account id or offer code is sent as "", and isVppHybridFlagEnabled is always true.
      val dodRequestModel = DodProductRequest(
        businessPartnerNumber = record.bpId,
        channel = "WEB",
        companyCode = "0121",
        contractAccountNumber = record.contractAccountId ?: "",
        enrollType = "VASENRL",
        esiId = record.esId,
        brandName = "RE",
        offerCode = record.offerCode ?: "",
        address = DodProductRequest.Address(
          address1 = record.accountAddressLine1,
          city = record.address.city,
          country = record.address.country,
          state = record.address.state,
          zipCode = record.address.zipCodeShort
        ),
        isVppHybridFlagEnabled = true,
        contractId = record.contractId
      )
      nestApi.getDemandResponseDetails(record.bpId, record.contractAccountId, dodRequestModel)
    }

  override suspend fun submitDodProductDetails(dodSubmitRequest: DodSubmitRequest): DodSubmitResponse =
    makeApiCall {
      val record = userSession.getProfileAccountRecord()
      // The caller's request is sent unchanged, with only the BP and contract account ids added
      // from the session.
      return@makeApiCall nestApi.submitDemandResponseDetails(record.bpId, record.contractAccountId, dodSubmitRequest)
    }

  override suspend fun submitDodGoogleVppEnrollment(googleVppEnrollmentRequest: GoogleVppEnrollmentRequest): GoogleVppEnrollmentResponse =
    makeApiCall {
      val record = userSession.getProfileAccountRecord()
      return@makeApiCall nestApi.submitGoogleVppEnrollment(record.bpId, record.contractAccountId, googleVppEnrollmentRequest)
    }

  override suspend fun getPreConnectDetails(preconnectModelRequest: PreconnectModelRequest): PreconnectResponse =
    withBpAndContractAccount { bpNumber, contractAccount ->
      makeApiCall {
        // The session ids come through withBpAndContractAccount, so they are read before
        // makeApiCall starts.
        return@makeApiCall nestApi.fetchPreConnect(bpNumber, contractAccount, preconnectModelRequest)
      }
    }

  override suspend fun getDodAemContentData(isLoyaltyCustomer: Boolean, isNoIncentive: Boolean, isEnrolledContent: Boolean, isPendingStatus: Boolean): DodAemContentDataResponse =
    makeApiCall {
      val record = userSession.getProfileAccountRecord()
      // The API gets one content flag, true when the account is enrolled or pending. For example,
      // pending and not enrolled sends true.
      return@makeApiCall nestApi.fetchDodAemContentData(record.contractAccountId, isEnrolledContent || isPendingStatus, "0121")
    }

  // Passes the current account's BP id and contract account id to the block
  private suspend fun <T> withBpAndContractAccount(block: suspend (bpNumber : String, contractAccount : String)->T) : T {

    // Both ids come from the Java record unchecked; a null reaches the API call, which fails on it.
    val profile = userSession.getProfileAccountRecord()
    return block(profile.bpId, profile.contractAccountId)
  }

  /**
   * The error message is checked before the error code, and the first match throws. For example, a
   * message of "NoThermostatFound" with a code of "nestTokenRefreshFailed" gives
   * NestMissingInfoException.
   */
  override fun handleApiError(apiResponse: BaseResponse) {
    when (apiResponse.errorMessage) {
      "401 Unauthorized" -> throw NestUnauthorizedException()
      "NoThermostatFound" -> throw NestMissingInfoException()
      "429 Too Many Requests" -> throw NestTooManyRequestsException()
    }
    when (apiResponse.errorCode) {
      "401 Unauthorized" -> throw NestUnauthorizedException()
      "nestTokenRefreshFailed" -> throw NestUnauthorizedException()
      "429 Too Many Requests" -> throw NestTooManyRequestsException()
    }

    // Values that match neither list fall through to the base handling.
    super.handleApiError(apiResponse)
  }

  override suspend fun submitGoogleVppErrorHandler(googleVppErrorRequest: GoogleVppErrorRequest): GoogleVppErrorResponse=
    withBpAndContractAccount { bpNumber, contractAccount ->
      makeApiCall {
        // Sends the caller's error report unchanged, keyed by the session's BP and contract
        // account ids.
        return@makeApiCall nestApi.submitGoogleVppErrorHandler(bpNumber, contractAccount, googleVppErrorRequest)
      }
    }
}
