/*
 * Renders enrollment composables under Robolectric and inspects their semantics tree. Each test
 * puts any host text it needs into the shared replacements map, then draws one screen through
 * show, which supplies a NavHostController via the composition local. The scaffold tests set
 * layout flags such as extendTop, drawUnderTopBar and showBottomBar. They check that content stays
 * reachable, that no dialog covers it, and that the bars sit in the right order by comparing
 * on-screen bounds. Because replacements and tags are global, clear runs after every test so no
 * value leaks into the next one.
 */
package com.melroria.shared.demandresponse

import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import com.melroria.framework.common.ComposeHost
import com.melroria.shared.demandresponse.core.theme.LocalNavHostController
import com.melroria.shared.demandresponse.core.theme.navigation.InnerScaffold
import com.melroria.shared.demandresponse.core.theme.navigation.LandingScaffold
import com.melroria.shared.demandresponse.core.theme.navigation.NoTitleScaffold
import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.models.ThermostatBrand
import com.melroria.shared.demandresponse.presentation.screens.enrollment.vivint.ReviewScreen
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.replacements
import com.melroria.shared.demandresponse.utils.tags
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The enrollment screens' scaffolds with their layout flags set, and the Vivint review step's
 * submit once the terms are accepted.
 */
@RunWith(RobolectricTestRunner::class)
class EnrollmentScreensTest {

    /**
     * This rule carries no annotation of its own, so it takes effect only through the chain built
     * from it below.
     */
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = ComposeHost.around(compose)

    @After
    fun clear() {
        // Both maps are process-wide, so a value set by one test would otherwise still be seen by
        // the next test's screens.
        replacements.clear()
        tags.clear()
    }

    @Test
    fun acceptingTheTermsAndTappingConfirmSubmitsTheVivintEnrollment() {
        // The thermostat as the host lists it, without sign-up content of its own
        replacements[Replacements.SmartThermostatsItems] = listOf(ThermostatBrand(code = "vivint_ev2", manufacturePartNo = "D008"))
        // The button is found by this exact text below, so the label the screen draws has to match
        // the value stored here.
        replacements[Replacements.Confirm] = "Confirm"
        var submitted = false
        // The account's mpn is the same part number, D008, that the brand entry above carries.
        show { ReviewScreen(AccountInfo(mpn = "D008"), onUp = {}, onConfirmSignUp = { submitted = true }) }
        // onNode expects exactly one toggleable node, the terms acceptance, and the click fails if
        // none or several exist; confirming comes only after it.
        compose.onNode(isToggleable()).performClick()
        compose.onNodeWithText("Confirm").performClick()
        assertTrue(submitted)
    }

    @Test
    fun anInnerScaffoldExtendedAtTheTopStaysUsable() {
        // With extendTop the content may reach into the top area, but the body must still be
        // present and no dialog may sit over it.
        show { InnerScaffold(title = "Program", extendTop = true) { Text("Body") } }
        compose.onNodeWithText("Body").assertExists()
        compose.onNode(isDialog()).assertDoesNotExist()
    }

    @Test
    fun aScaffoldWithoutTitleKeepsItsTopBarOnTopAndStaysUsable() {
        show { NoTitleScaffold(topBar = { Text("Top") }, drawUnderTopBar = true) { Text("Body") } }
        compose.onNode(isDialog()).assertDoesNotExist()
        // Root bounds grow downward, so a smaller top means the bar stays above the body even
        // though drawUnderTopBar lets content run under it.
        assertTrue(compose.onNodeWithText("Top").getUnclippedBoundsInRoot().top < compose.onNodeWithText("Body").getUnclippedBoundsInRoot().top)
    }

    @Test
    fun aLandingScaffoldShowsItsBottomBarOnlyWhenAskedAndStaysUsable() {
        // Kept in mutable state so flipping it recomposes the scaffold in place; setContent can
        // run only once per test.
        val shown = mutableStateOf(true)
        show { LandingScaffold(title = "Program", bottomBar = { Text("Bar") }, showBottomBar = shown.value) { Text("Body") } }
        compose.onNodeWithText("Bar").assertExists()
        compose.onNode(isDialog()).assertDoesNotExist()
        // The following assertion waits for the recomposition this change triggers before it looks
        // for the bar.
        shown.value = false
        compose.onNodeWithText("Bar").assertDoesNotExist()
    }

    @Test
    fun aScaffoldWithoutTitleShowsItsBottomBarBelowTheContent() {
        show { NoTitleScaffold(topBar = {}, bottomBar = { Text("Bar") }) { Text("Body") } }
        // A larger top value means the bar is placed lower in the root than the body.
        assertTrue(compose.onNodeWithText("Bar").getUnclippedBoundsInRoot().top > compose.onNodeWithText("Body").getUnclippedBoundsInRoot().top)
    }

    /**
     * Each test draws through here exactly once, so code reading LocalNavHostController gets a
     * controller remembered for that composition.
     */
    private fun show(screen: @Composable () -> Unit) = compose.setContent {
        CompositionLocalProvider(LocalNavHostController provides rememberNavController()) { screen() }
    }
}
