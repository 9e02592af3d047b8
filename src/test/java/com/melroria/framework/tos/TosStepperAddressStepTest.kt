package com.melroria.framework.tos

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.melroria.framework.tos.domain.viewmodels.TosStepperViewModelImpl
import com.melroria.framework.tos.ui.screens.stepperpage.TosStepperMainPage
import com.melroria.theme.ReliantTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Step 1 of the TOS stepper (the new address and the billing address): continuing to the dates
 * needs a billing address once the customer says billing differs from the new service address.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class TosStepperAddressStepTest {

    private val compose = createAndroidComposeRule<ComponentActivity>()

    /** The manifest declares no such activity, so the compose rule's host is added. */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<android.app.Application>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }).around(compose)

    private fun text(id: Int) = compose.activity.getString(id)

    @Test
    fun aDifferentBillingAddressMustBeGivenBeforeTheDates() {
        var continued = 0
        val typeAhead = mutableListOf<Boolean?>()
        compose.setContent {
            ReliantTheme {
                TosStepperMainPage(
                    stepperViewModel = TosStepperViewModelImpl(), tosViewModel = null,
                    onAddressVerified = { typeAhead += it }, onAddressContinue = { continued++ }
                )
            }
        }
        // Billing differs from the new address: without one the step stops on the error dialog.
        compose.onNodeWithText(text(R.string.tos_billing_address_check)).performClick()
        compose.onNodeWithText(text(R.string.continue_to_date_selection)).performClick()
        compose.onNodeWithText(text(R.string.billing_address_error_title)).assertExists()
        assertEquals(0, continued)
        // The billing address field opens the type-ahead for a billing address.
        compose.onNodeWithText(text(R.string.new_billing_address_placeholder)).performClick()
        assertEquals(listOf<Boolean?>(true), typeAhead)
    }

    @Test
    fun billingAtTheNewAddressContinuesToTheDates() {
        var continued = 0
        compose.setContent {
            ReliantTheme {
                TosStepperMainPage(stepperViewModel = TosStepperViewModelImpl(), tosViewModel = null, onAddressContinue = { continued++ })
            }
        }
        compose.onNodeWithText(text(R.string.moving_from)).assertExists()
        compose.onNodeWithText(text(R.string.continue_to_date_selection)).performClick()
        assertEquals(1, continued)
    }
}
