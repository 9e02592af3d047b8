/*
 * Wraps four vehicle-scoped EV backend endpoints behind the EvApi interface, each as a suspend
 * function that POSTs to baseUrl plus a path built from vehicleId. Every call attaches the
 * caller's auth token and UserUniqueId as headers, asks for JSON, and decodes the reply into its
 * response type with body(). The three write operations send their request object as a JSON body,
 * while the details call sends an empty form. The calls share only the injected HttpClient and
 * keep no state between them, so they can run in any order.
 */
package features.ev.api

import clog.ClogProfile
import features.ev.models.EvChargeResponse
import features.ev.models.EvSaveServiceLocationResponse
import features.ev.models.EvScheduledChargeResponse
import features.ev.models.EvVehicleDetailsResponse
import features.ev.models.ManualChargeRequestBody
import features.ev.models.SaveServiceLocationRequestBody
import features.ev.models.ScheduleChargeRequestBody
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.request.accept
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters
import io.ktor.http.contentType

class EvApiImpl(
    private val httpClient: HttpClient,
    private val baseUrl: String,
    private val logger: ClogProfile
) : EvApi {

    override suspend fun vehicleDetails(
        userUniqueId: String?,
        authToken: String?,
        vehicleId: String?
    ): EvVehicleDetailsResponse {
        return httpClient.post(urlString = "$baseUrl/vehicles/$vehicleId/batch") {
            accept(ContentType.Application.Json)
            header(HttpHeaders.Authorization, authToken)
            header(key = "UserUniqueId", value = userUniqueId)
            // Asks the server to close the connection after it replies, so this request does not
            // leave its connection open for reuse.
            header(key = "Connection", value = "close")
            // The endpoint expects a POST with an empty form body
            setBody(FormDataContent(Parameters.Empty))
            // With expectSuccess on, a non-2xx status throws a response exception here instead of
            // reaching body(), so callers see failures as exceptions, not as decoded responses.
            expectSuccess = true
        }.body()
    }

    override suspend fun charge(
        userUniqueId: String?,
        authToken: String?,
        vehicleId: String?,
        requestBody: ManualChargeRequestBody?
    ): EvChargeResponse {
        return httpClient.post(urlString = "$baseUrl/vehicles/$vehicleId/charge") {
            contentType(ContentType.Application.Json)
            accept(ContentType.Application.Json)
            header(HttpHeaders.Authorization, authToken)
            header(key = "UserUniqueId", value = userUniqueId)
            // The request object goes to the client's serializer unchanged, and the contentType
            // set above selects JSON encoding.
            setBody(requestBody)
            expectSuccess = true
        }.body()
    }

    override suspend fun scheduledCharge(
        userUniqueId: String?,
        authToken: String?,
        vehicleId: String?,
        requestBody: ScheduleChargeRequestBody?
    ): EvScheduledChargeResponse {
        return httpClient.post(urlString = "$baseUrl/vehicles/$vehicleId/schedule/charge") {
            contentType(ContentType.Application.Json)
            accept(ContentType.Application.Json)
            header(HttpHeaders.Authorization, authToken)
            header(key = "UserUniqueId", value = userUniqueId)
            setBody(requestBody)
            expectSuccess = true
        }.body()
    }

    override suspend fun saveServiceLocation(
        userUniqueId: String?,
        authToken: String?,
        vehicleId: String?,
        requestBody: SaveServiceLocationRequestBody?
    ): EvSaveServiceLocationResponse {
        // Follows the same header, body and failure handling as charge and scheduledCharge,
        // differing only in path and payload type.
        return httpClient.post(urlString = "$baseUrl/vehicles/$vehicleId/home/location") {
            contentType(ContentType.Application.Json)
            accept(ContentType.Application.Json)
            header(HttpHeaders.Authorization, authToken)
            header(key = "UserUniqueId", value = userUniqueId)
            setBody(requestBody)
            expectSuccess = true
        }.body()
    }
}
