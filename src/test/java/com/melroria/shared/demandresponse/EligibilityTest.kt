/*
 * Plain JUnit tests of demand-response rules. They check how DodEligibility turns its two flags
 * into one DodEligibilityEnum, how the order extension arranges thermostat brands around a
 * connected brand code, and how ProgramType and ThermostatType parse free-form status text.
 */
package com.melroria.shared.demandresponse

import com.melroria.shared.demandresponse.models.AccountInfo.DodEligibility
import com.melroria.shared.demandresponse.models.DodEligibilityEnum
import com.melroria.shared.demandresponse.models.ThermostatBrand
import com.melroria.shared.demandresponse.utils.AppUtils.order
import com.melroria.shared.demandresponse.utils.ProgramType
import com.melroria.shared.demandresponse.utils.ThermostatType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class EligibilityTest {

    @Test
    fun eligibilityNeedsBothFlagsAndNamesTheAddressFirst() {
        assertEquals(DodEligibilityEnum.ELIGIBLE, DodEligibility(isAddressMatched = true, isThermostatSupported = true).eligibility)
        // The address match is decided first: whenever it is false the result is
        // SERVICE_ADDRESS_NOT_MATCHED, whatever the thermostat flag says.
        assertEquals(DodEligibilityEnum.SERVICE_ADDRESS_NOT_MATCHED, DodEligibility(false, false).eligibility)
        assertEquals(DodEligibilityEnum.SERVICE_ADDRESS_NOT_MATCHED, DodEligibility(false, true).eligibility)
        assertEquals(DodEligibilityEnum.THERMOSTAT_NOT_SUPPORTED, DodEligibility(true, false).eligibility)
    }

    @Test
    fun connectedBrandLeadsOnlyForAnEligibleAccount() {
        val brands = listOf(ThermostatBrand(code = "honeywell"), ThermostatBrand(code = "sensi"), ThermostatBrand(code = "google_nest"))

        val eligible = brands.order(DodEligibility(isAddressMatched = true, isThermostatSupported = true), "sensi")
        // Eligible with sensi connected, sensi moves to the front ahead of google_nest, and
        // honeywell ends the list.
        assertEquals(listOf("sensi", "google_nest", "honeywell"), eligible.map { it.code })
        val notEligible = brands.order(DodEligibility(isAddressMatched = true, isThermostatSupported = false), "sensi")
        // Not eligible, google_nest leads, sensi is not promoted, and honeywell stays last.
        assertEquals(listOf("google_nest", "sensi", "honeywell"), notEligible.map { it.code })
        // An unknown code leaves the list as it was.
        assertEquals(brands, brands.order(null, "ecobee"))
    }

    @Test
    fun programAndThermostatAreReadFromTheHybridStatus() {
        // from matches loosely. vpp2 inside longer lowercase text gives VPP2, " hw " is trimmed to
        // HONEYWELL, VIVINT_EV2 maps to VIVINT, and unmatched or blank input gives null.
        assertEquals(ProgramType.VPP2, ProgramType.from("Smart enrolled vpp2.0"))
        assertEquals(ProgramType.DIY, ProgramType.from("diy"))
        assertNull(ProgramType.from("VPP3"))
        assertEquals(ThermostatType.HONEYWELL, ThermostatType.from(" hw "))
        assertEquals(ThermostatType.VIVINT, ThermostatType.from("VIVINT_EV2"))
        assertNull(ThermostatType.from(""))
    }
}
