package com.melroria.framework.account.features.contactpreferences

import com.melroria.framework.account.features.contactpreferences.preferences.AlertPreference
import com.melroria.framework.account.features.contactpreferences.preferences.AlertPreference.Requirements
import com.melroria.framework.account.features.contactpreferences.preferences.CheckboxPreference
import com.melroria.framework.account.model.SmsOptinEligibilityResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Contact-preference rows (A11, A12): what each row reads from the stored preferences, the
 * channel rules it enforces, what it sends back, and the SMS opt-in state that decides the rows.
 */
@RunWith(RobolectricTestRunner::class)
class ContactPreferenceRulesTest {
    private val screen = ContactPreferencesActivity()

    @Test
    fun alertRowsReadStoredChannelsAndEnforceTheirRequirement() {
        // One code carries both channels: "ET" both, "E" email, "T" text; the reply writes "NO" for none.
        val combined = AlertPreference(screen, combinedPref = "billAlert.myBillIsDuePref",
            combinedRequestPref = "MyBillIsDuePref", input = false)
        combined.initFromApi(mapOf("billAlert" to mapOf("myBillIsDuePref" to "T")))
        assertEquals(mapOf("MyBillIsDuePref" to "T"), combined.getApiData())
        assertTrue(combined.hasTextPreferenceSelected())
        combined.initFromApi(mapOf("billAlert" to mapOf("myBillIsDuePref" to "")))
        assertEquals(mapOf("MyBillIsDuePref" to "NO"), combined.getApiData())

        // A row that needs email or text keeps email on when both are stored off.
        val lowBalance = AlertPreference(screen, emailPref = "emailPref.lowBalEmailPref", emailRequestPref = "LowBalEmailPref",
            smsPref = "prepay.lowBalPhonePref", smsRequestPref = "LowBalTextAlert", input = false,
            requirements = Requirements.EMAIL_OR_SMS)
        lowBalance.initFromApi(mapOf("emailPref" to mapOf("lowBalEmailPref" to "N"), "prepay" to mapOf("lowBalPhonePref" to "N")))
        assertEquals(mapOf("LowBalEmailPref" to "Y", "LowBalTextAlert" to "N"), lowBalance.getApiData())
        assertFalse("the forced email does not count as a change", lowBalance.hasPreferenceChanged())

        // A legacy row shows only while one of its channels is on.
        val legacy = AlertPreference(screen, emailPref = "a.email", emailRequestPref = "AEmail", sms = false,
            input = false, legacy = true)
        legacy.initFromApi(mapOf("a" to mapOf("email" to "N")))
        assertFalse(legacy.isVisible())
        legacy.initFromApi(mapOf("a" to mapOf("email" to "Y")))
        assertTrue(legacy.isVisible())

        val marketing = CheckboxPreference(screen, pref = "marketingPref.prodServMktFlag", requestPref = "ProdServMktFlag")
        marketing.initFromApi(mapOf("marketingPref" to mapOf("prodServMktFlag" to "Y")))
        assertEquals(mapOf("ProdServMktFlag" to "Y"), marketing.getApiData())
    }

    @Test
    fun smsOptInDecidesTheTextAlerts() {
        val eligible = SmsOptinEligibilityResponse().apply { evOptinEligible = "Y"; evOptoutEligible = "N" }
        assertTrue(eligible.isMobilePhoneEligibleForTextAlerts())
        assertTrue(eligible.isOptInEligible)
        assertFalse(eligible.isOptOutEligible)
        val notMobile = SmsOptinEligibilityResponse().apply { appErrorCode = "optInOptOutInEligible" }
        assertFalse(notMobile.isMobilePhoneEligibleForTextAlerts())

        // After an opt-in every text alert of an eligible phone is sent switched on.
        val billReady = AlertPreference(screen, smsPref = "billReadyPref.billReadyTextPrefFlag",
            smsRequestPref = "billReadyTextPref", input = false, requirements = Requirements.EMAIL)
        billReady.initFromApi(mapOf("billReadyPref" to mapOf("billReadyTextPrefFlag" to "N")))
        assertEquals(mapOf("billReadyTextPref" to "N"), billReady.getApiData())
        screen.phoneNumber = "7135550142"
        screen.phoneAvailable = true
        screen.phoneEligible = true
        screen.enableAllSmsValue = true
        assertEquals(mapOf("billReadyTextPref" to "Y"), billReady.getApiData())

        // A row that needs the phone hides while the number cannot be opted out of (not signed up).
        val phoneRow = AlertPreference(screen, requiresPhone = true, input = false)
        screen.canOptOut = false
        assertFalse(phoneRow.isVisible())
        screen.canOptOut = true
        assertTrue(phoneRow.isVisible())
    }
}
