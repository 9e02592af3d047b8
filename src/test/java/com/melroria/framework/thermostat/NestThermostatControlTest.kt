package com.melroria.framework.thermostat

import com.melroria.backend.BackendStandIn
import com.melroria.backend.obj
import com.melroria.backend.objects
import com.melroria.framework.thermostat.api.nest.model.NestThermostat
import com.melroria.framework.thermostat.service.models.NestServiceRequest
import com.melroria.framework.thermostat.ui.model.ThermostatUiModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Nest screen's changes as the manager sends them to the backend stand-in and reads them back
 * into the dial's model: set point by the up button, HVAC mode from the mode list, eco.
 */
@RunWith(RobolectricTestRunner::class)
class NestThermostatControlTest {

    private val nest = NestBackend("jordan.rivera@example.com", "000712345678", "0041234567")
    private val util = ThermostatLibraryUtil()
    private val device = "nest-hall-01"

    @After
    fun tearDown() = BackendStandIn.stop()

    /** The thermostat as NestActivity shows it after a refresh. */
    private fun read(): ThermostatUiModel {
        util.setThermostatList(nest.await<List<NestThermostat>> { nest.manager.getThermostats("", true, it) }.getOrThrow())
        return util.getThermostat(device)
    }

    private fun update(request: NestServiceRequest.() -> Unit) =
        nest.await<Boolean> { nest.manager.updateThermostat("", NestServiceRequest().apply { thermostatDeviceId = device; request() }, it) }

    @Test
    fun theUpButtonRaisesTheCoolingSetPointByADegreeAPressAndOutOfRangeIsRefused() {
        val before = read()
        assertTrue(before.isCoolMode)
        assertEquals(74.0, before.targetTemperature, 0.0)

        // Two presses of the up button, then the commit NestActivity sends in cool mode.
        var progress = before.calculateSliderProgress(before.targetTemperature)
        repeat(2) { progress = before.incrementProgressAmount(progress) }
        assertTrue(update {
            thermostatMode = before.hvacState
            temperatureScale = before.temperatureScale
            heatValue = ""
            coolValue = before.calculateNestProgress(progress).toString()
        }.getOrThrow())
        assertEquals(76.0, read().targetTemperature, 0.0)

        val refused = update { thermostatMode = "COOL"; temperatureScale = "F"; heatValue = ""; coolValue = "95.0" }
        assertTrue(refused.isFailure)
        assertEquals(76.0, read().targetTemperature, 0.0)
    }

    @Test
    fun aModeFromTheListIsSavedAndEcoIsSentAsTheEcoAction() {
        assertTrue(update { isChangeThermostatMode = true; thermostatMode = "HEAT"; temperatureScale = "F" }.getOrThrow())
        val heating = read()
        assertTrue(heating.isHeatMode)
        assertEquals(68.0, heating.targetTemperature, 0.0)

        assertTrue(update { isChangeThermostatMode = true; thermostatMode = "ECO"; temperatureScale = "F" }.getOrThrow())
        assertTrue(read().isEcoMode)
    }

    @Test
    fun aThermostatLockedAtAHalfDegreeCelsiusKeepsTheHalfDegreeAsItsMinimum() {
        nest.store.userByLogin("jordan.rivera@example.com")!!.obj("devices").objects("thermostats").first().apply {
            addProperty("is_locked", true)
            addProperty("locked_temp_min_c", 9.5); addProperty("locked_temp_min_f", 49)
            addProperty("locked_temp_max_c", 26.5); addProperty("locked_temp_max_f", 80)
        }
        val locked = read()
        assertEquals(49.0, locked.temperatureMin, 0.0)
        // The same thermostat on a Celsius dial (the stand-in reports Fahrenheit)
        locked.temperatureScale = "C"
        assertEquals(9.5, locked.temperatureMin, 0.0)
    }
}
