package com.melroria.framework.tos

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.melroria.framework.common.ComposeHost
import com.melroria.framework.tos.domain.viewmodels.TosStepperViewModelImpl
import com.melroria.framework.tos.ui.screens.stepperpage.TosStepperMainPage
import com.melroria.theme.ReliantTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Steps 1 and 2 of the TOS stepper: continuing to the dates needs a billing address once the
 * customer says billing differs from the new service address; continuing past the dates needs both.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class TosStepperAddressStepTest {

    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = ComposeHost.around(compose)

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

    @Test
    fun theDatesStepContinuesOnceBothDatesAreChosen() {
        var continued = 0
        var picker = 0
        val stepper = TosStepperViewModelImpl().apply { setCurrentStep(2); setPowerOnDate("Dec 29, 2026") }
        compose.setContent {
            ReliantTheme {
                TosStepperMainPage(stepperViewModel = stepper, tosViewModel = null,
                    onAddressContinue = { picker++ }, onBillingContinue = { continued++ })
            }
        }
        // With the power-off date missing the step says so and does not continue.
        compose.onNodeWithText(text(R.string.power_off_date_missing)).assertExists()
        compose.onNodeWithText(text(R.string.continue_to_review)).assertIsNotEnabled()
        // A date field opens the date picker again.
        compose.onNodeWithText("Dec 29, 2026").performClick()
        assertEquals(1, picker)

        stepper.setPowerOffDate("Dec 28, 2026")
        compose.onNodeWithText(text(R.string.power_off_date_missing)).assertDoesNotExist()
        compose.onNodeWithText(text(R.string.continue_to_review)).performClick()
        assertEquals(1, continued)
    }
}
