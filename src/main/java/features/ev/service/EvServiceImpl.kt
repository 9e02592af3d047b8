/*
 * Connects a per-user EV account to a remote EV API, using credentials kept in EvDatabase under
 * userUniqueId. Each remote call first reads the stored access token and vehicle id, then sends
 * them to EvApi along with the user id. saveUserDetails writes those credentials, so it has to run
 * before the other calls can send real values. vehicleDetails also stores a refreshed token when
 * the server returns one. Manual and scheduled charging each use one private helper, and start and
 * stop differ only in the ChargeAction they pass.
 */
package features.ev.service

import clog.ClogProfile

import features.ev.api.EvApi
import features.ev.db.EvDatabase
import features.ev.models.ChargeAction
import features.ev.models.DateTime
import features.ev.models.EvChargeResponse
import features.ev.models.EvSaveServiceLocationResponse
import features.ev.models.EvScheduledChargeResponse
import features.ev.models.EvServiceAddressResponse
import features.ev.models.EvVehicleDetailsResponse
import features.ev.models.ManualChargeRequestBody
import features.ev.models.SaveServiceLocationRequestBody
import features.ev.models.ScheduleChargeRequestBody
import features.ev.models.VehicleDetailsResult

import kotlinx.coroutines.coroutineScope

internal class EvServiceImpl(
    private val evApi: EvApi,
    private val evDatabase: EvDatabase,
    private val logger: ClogProfile,
    private val userUniqueId: String
) : EvService {

    /**
     * Returns true only when both the stored token and the vehicle id are non-blank. Any exception
     * from the database reads gives false instead of being thrown.
     */
    override suspend fun isLinked(): Boolean {

        return try {
            coroutineScope {
                val accessToken = evDatabase.getAccessToken(userUniqueId)
                val vehicleId = evDatabase.getVehicleId(userUniqueId)
                accessToken.isNotBlank() && vehicleId.isNotBlank()
            }
        } catch (e: Exception) {
            false
        }
    }

    override suspend fun showNewLabel() = evDatabase.showNewLabel(userUniqueId)

    override suspend fun saveUserDetails(smartCarToken: String, smartCarVehicleIdList: List<String>?) {
        evDatabase.saveAccessToken(userUniqueId, smartCarToken)
        // Only the first vehicle id in the list is kept. A null or empty list stores null.
        evDatabase.saveVehicleId(userUniqueId, smartCarVehicleIdList?.firstOrNull())
    }

    override suspend fun vehicleDetails(): EvVehicleDetailsResponse {

        val accessToken = evDatabase.getAccessToken(userUniqueId)
        val vehicleId = evDatabase.getVehicleId(userUniqueId)

        val response = evApi.vehicleDetails(userUniqueId, accessToken, vehicleId)

        // Persists the token returned by the server. A valid response with a blank token leaves
        // the previously stored token in place rather than overwriting it with an empty value.
        if (response.isValid() && response.accessToken.isNotBlank()) {
            evDatabase.saveAccessToken(userUniqueId, response.accessToken)
        }

        return response
    }

    /**
     * Turns any exception from vehicleDetails into Failure. On success, the token refresh inside
     * vehicleDetails has already been saved.
     */
    override suspend fun vehicleDetailsResult() = try {
        VehicleDetailsResult.Success(vehicleDetails())
    } catch (e: Exception) {
        VehicleDetailsResult.Failure
    }

    override suspend fun startCharging() = charge(ChargeAction.START)

    override suspend fun stopCharging() = charge(ChargeAction.STOP)

    /**
     * Reads the credentials again on each call, so a token refreshed by vehicleDetails is used
     * here. START and STOP send the same request apart from action.id.
     */
    private suspend fun charge(action: ChargeAction): EvChargeResponse {

        val accessToken = evDatabase.getAccessToken(userUniqueId)
        val vehicleId = evDatabase.getVehicleId(userUniqueId)

        return evApi.charge(
            userUniqueId,
            accessToken,
            vehicleId,
            ManualChargeRequestBody(action.id)
        )
    }

    override suspend fun startScheduledCharging(
        chargeOverrideDate: DateTime,
        chargeOverrideFlag: Boolean
    ) = scheduleCharge(ChargeAction.START, chargeOverrideDate, chargeOverrideFlag)

    override suspend fun stopScheduledCharging(
        chargeOverrideDate: DateTime,
        chargeOverrideFlag: Boolean
    ) = scheduleCharge(ChargeAction.STOP, chargeOverrideDate, chargeOverrideFlag)

    private suspend fun scheduleCharge(
        action: ChargeAction,
        chargeOverrideDate: DateTime,
        chargeOverrideFlag: Boolean
    ): EvScheduledChargeResponse {

        val accessToken = evDatabase.getAccessToken(userUniqueId)
        val vehicleId = evDatabase.getVehicleId(userUniqueId)

        return evApi.scheduledCharge(
            userUniqueId,
            accessToken,
            vehicleId,
            ScheduleChargeRequestBody(
                action = action.id,
                chargeOverrideDate = chargeOverrideDate.date.dateString,
                chargeOverrideFlag = chargeOverrideFlag
            )
        )
    }

    override suspend fun saveServiceLocation(
        serviceAddrLatitude: String,
        serviceAddrLongitude: String,
        address: EvServiceAddressResponse
    ): EvSaveServiceLocationResponse {

        val accessToken = evDatabase.getAccessToken(userUniqueId)
        val vehicleId = evDatabase.getVehicleId(userUniqueId)

        // with(address) lets the request body read the address fields directly. addressState
        // becomes state and apartNumber becomes unitNumber, while latitude and longitude come from
        // the parameters rather than from the address.
        return with(address) {
            evApi.saveServiceLocation(
                userUniqueId,
                accessToken,
                vehicleId,
                SaveServiceLocationRequestBody(
                    city = city,
                    country = country,
                    serviceAddrLatitude = serviceAddrLatitude,
                    serviceAddrLongitude = serviceAddrLongitude,
                    state = addressState,
                    streetName = streetName,
                    streetNumber = streetNumber,
                    unitNumber = apartNumber,
                    zipCode = zipCode
                )
            )
        }

    }

}
