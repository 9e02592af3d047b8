// Backend stand-in: the EV feature's Ktor client (features/ev/api/EvApiImpl) - vehicle details, charging,
// scheduled charging and the home location. Its base URL (evBaseUrl) is <stand-in>/api/ev/v1.
package com.melroria.backend

import com.google.gson.JsonObject

object EvRoutes {
    private const val BASE = "/api/ev/v1/vehicles/{vehicleId}"

    /** Exact model shapes (kotlinx.serialization), so no BaseResponse fields are added. */
    private fun ev(body: Map<String, Any?>) = Reply(200, gson.toJson(body))

    /** The vehicle, when the Authorization header carries the login's Smartcar token; null answers an error body. */
    private fun vehicle(c: Call): JsonObject? {
        val token = c.me.obj("services").str("smartCarToken")
        if (token.isEmpty() || c.header("Authorization")?.removePrefix("Bearer ")?.trim() != token) return null
        return c.me.obj("devices").objects("vehicles").firstOrNull { it.str("id") == c.path("vehicleId") }
    }

    private fun refused(c: Call) = ev(mapOf("errorCode" to if (c.me.obj("services").str("smartCarToken").isEmpty()) "SMARTCAR_NOT_LINKED"
        else "SMARTCAR_AUTHENTICATION", "errorMessage" to "The car is not connected to this login"))

    fun register(r: Router) {
        r.post("$BASE/batch") { c ->
            val v = vehicle(c) ?: return@post refused(c)
            val a = c.store.accountsOf(c.me).firstOrNull()
            val pct = v.num("batteryPercent")
            val capacity = v.num("capacityKwh").takeIf { it > 0 } ?: 75.0
            val driven = v.num("odometerMiles").takeIf { it > 0 } ?: 18250.0
            val price = a?.let { Ledger.pricePerKwh(it) } ?: 0.15
            val home = v.obj("homeLocation")
            ev(mapOf("make" to v.str("make"), "model" to v.str("model"), "year" to v.num("year").toInt(), "percentRemaining" to pct / 100.0,
                "state" to when { v.bool("charging") -> "CHARGING"; pct >= v.num("chargeLimit").takeIf { it > 0 }.let { it ?: 100.0 } -> "FULLY_CHARGED"; else -> "NOT_CHARGING" },
                "capacity" to capacity, "chargeKwhEstimation" to Math.round((100 - pct) / 100 * capacity * 10) / 10.0,
                "distance" to driven, "range" to v.num("rangeMiles"), "latitude" to home.num("latitude").takeIf { it != 0.0 }.let { it ?: 29.7604 },
                "longitude" to home.num("longitude").takeIf { it != 0.0 }.let { it ?: -95.3698 },
                "scheduledChargIndicator" to v.str("scheduledCharge").ifEmpty { "STOP" },
                // A gasoline car at 25 mpg emits 8.9 kg CO2 a gallon; an EV uses about 0.3 kWh a mile.
                "co2Avoided" to Math.round(driven / 25 * 8.9) / 1.0, "evCostSavings" to Math.round(driven / 25 * 3.1 - driven * 0.3 * price) / 1.0,
                "pluggedIn" to v.bool("pluggedIn"), "vin" to v.str("vin"), "vehicleId" to v.str("id"), "accessToken" to c.me.obj("services").str("smartCarToken"),
                "serviceAddress" to mapOf("streetNumber" to home.str("streetNumber"), "streetName" to home.str("streetName"),
                    "apartNumber" to home.str("unitNumber"), "city" to home.str("city"), "addressState" to home.str("state"),
                    "zipCode" to home.str("zipCode"), "country" to home.str("country")),
                "errorCode" to "", "errorMessage" to ""))
        }
        r.post("$BASE/charge") { c ->
            val v = vehicle(c) ?: return@post refused(c)
            when (c.json.str("action").uppercase()) {
                "START" -> if (!v.bool("pluggedIn")) return@post ev(mapOf("status" to "FAILED", "errorCode" to "VEHICLE_NOT_PLUGGED_IN",
                    "errorMessage" to "Plug in the car to charge")) else v.addProperty("charging", true)
                "STOP" -> v.addProperty("charging", false)
                else -> return@post ev(mapOf("status" to "FAILED", "errorCode" to "INVALID_ACTION", "errorMessage" to "Action is START or STOP"))
            }
            ev(mapOf("status" to "SUCCESS", "errorCode" to "", "errorMessage" to ""))
        }
        r.post("$BASE/schedule/charge") { c ->
            val v = vehicle(c) ?: return@post refused(c)
            val action = c.json.str("action").uppercase()
            if (action != "START" && action != "STOP") return@post ev(mapOf("errorCode" to "INVALID_ACTION", "errorMessage" to "Action is START or STOP"))
            v.addProperty("scheduledCharge", action)
            v.addProperty("chargeOverrideDate", c.json.str("chargeOverrideDate"))
            v.addProperty("chargeOverride", c.json.bool("chargeOverrideFlag"))
            ev(mapOf("status" to action, "errorCode" to "", "errorMessage" to ""))
        }
        r.post("$BASE/home/location") { c ->
            val v = vehicle(c) ?: return@post refused(c)
            val j = c.json
            if (j.str("streetName").isEmpty() || j.str("zipCode").isEmpty()) return@post ev(mapOf("status" to "FAILED",
                "errorCode" to "INVALID_ADDRESS", "errorMessage" to "Street and ZIP are needed"))
            v.add("homeLocation", jsonOf(mapOf("streetNumber" to j.str("streetNumber"), "streetName" to j.str("streetName"),
                "unitNumber" to j.str("unitNumber"), "city" to j.str("city"), "state" to j.str("state"), "zipCode" to j.str("zipCode"),
                "country" to j.str("country"), "latitude" to j.str("serviceAddrLatitude").toDoubleOrNull(),
                "longitude" to j.str("serviceAddrLongitude").toDoubleOrNull())))
            ev(mapOf("status" to "SUCCESS", "errorCode" to "", "errorMessage" to ""))
        }
    }
}
