/*
 * Renders hybrid demand-response composables under Robolectric and checks which text they pick.
 * Each test fills the shared replacements map with marked texts, so the visible string shows which
 * replacement was chosen, then finds nodes by that text. The map is cleared after every test.
 * Cases are swapped through Compose state instead of setting new content, so one composition is
 * re-run for many inputs.
 */
package com.melroria.shared.demandresponse

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.melroria.shared.demandresponse.core.theme.LocalNavHostController
import com.melroria.shared.demandresponse.hybridmodel.Vpp2IncentiveItem
import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.models.Enrollment
import com.melroria.shared.demandresponse.models.FaqPair
import com.melroria.shared.demandresponse.presentation.screens.hybrid.faq.HybridFaqDetailsScreen
import com.melroria.shared.demandresponse.presentation.screens.hybrid.faq.HybridFaqListScreen
import com.melroria.shared.demandresponse.presentation.screens.hybrid.importantdisclosure.HybridImportantDisclosureBody
import com.melroria.shared.demandresponse.presentation.screens.hybrid.participant.components.ParticipantIncentiveCardComponent
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.replacements
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Which important disclosure the hybrid program shows: an enrolled account gets its program's
 * text whatever thermostat or screen it comes from; before enrollment the thermostat and the
 * screen decide.
 */
@RunWith(RobolectricTestRunner::class)
class EnrollmentDisclosureTest {

    private val compose = createAndroidComposeRule<ComponentActivity>()

    /** The manifest declares no activities, so the host activity of the compose rule is added. */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        // The outer rule's before runs ahead of the inner compose rule, so the activity is
        // registered by the time the compose rule launches it.
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<android.app.Application>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }).around(compose)

    /**
     * replacements lives outside the test instance, so entries one test sets are removed before
     * the next test runs.
     */
    @After
    fun clear() = replacements.clear()

    /**
     * One input set for HybridImportantDisclosureBody: the account, a thermostat or program code,
     * and a screen name that may be null.
     */
    private data class Case(val account: AccountInfo, val code: String, val screen: String?)

    @Test
    fun enrollmentStateDecidesBetweenProgramAndThermostatDisclosure() {
        replacements[Replacements.HybridImportantDisclosureText] = "Dashboard disclosure"
        replacements[Replacements.HybridDIYImportantDisclosureText] = "DIY disclosure"
        replacements[Replacements.HybridGoogleVpp2ImportantDisclosureText] = "VPP2 disclosure"
        replacements[Replacements.HybridVSHWVPP1ImportantDisclosureText] = "VPP1 disclosure"
        // Held in Compose state, so assigning a new Case recomposes the single body set below.
        val case = mutableStateOf(Case(AccountInfo(), "", null))
        compose.setContent {
            HybridImportantDisclosureBody(case.value.account, case.value.code, case.value.screen) {}
        }
        // The compose rule waits for idle before finding nodes, so the recomposition from the new
        // case has run before the assertion.
        fun shows(expected: String, account: AccountInfo, code: String, screen: String?) {
            case.value = Case(account, code, screen)
            compose.onNodeWithText(expected).assertExists()
        }
        val dashboard = Replacements.DASHBOARD.value

        // Enrolled (pending included): the program from the hybrid status, blank meaning VPP1.
        shows("DIY disclosure", AccountInfo(enrollment = Enrollment.PENDING, hybridStatus = "DIY"), "honeywell", dashboard)
        // The VPP2.0 status picks the VPP2 text even though the code is sensi and no screen is
        // given.
        shows("VPP2 disclosure", AccountInfo(enrollment = Enrollment.SMART_ENROLLED, hybridStatus = "VPP2.0"), "sensi", null)
        // A blank hybrid status on an enrolled account counts as VPP1, even for vivint_ev2 on the
        // dashboard.
        shows("VPP1 disclosure", AccountInfo(enrollment = Enrollment.DIY_ENROLLED, hybridStatus = ""), "vivint_ev2", dashboard)

        // Not enrolled: Honeywell and Sensi keep VPP1 even on the dashboard, which otherwise shows
        // its own text; elsewhere Google follows the account's VPP2 flag and Vivint is VPP2.
        shows("VPP1 disclosure", AccountInfo(), "HW", dashboard)
        // Here the code is VPP2.0 rather than a thermostat and the account is not enrolled, so the
        // dashboard's own text wins despite the DIY status.
        shows("Dashboard disclosure", AccountInfo(hybridStatus = "DIY"), "VPP2.0", dashboard)
        // With no screen, Google follows the account: a DIY status gives DIY, nothing gives VPP1,
        // and isGoogleVPP2 gives VPP2.
        shows("DIY disclosure", AccountInfo(hybridStatus = "DIY"), "google_nest", null)
        shows("VPP1 disclosure", AccountInfo(), "google_nest", null)
        shows("VPP2 disclosure", AccountInfo(isGoogleVPP2 = true), "google_nest", null)
        // A cancelled enrollment counts as not enrolled, so Vivint still gets the VPP2 text.
        shows("VPP2 disclosure", AccountInfo(enrollment = Enrollment.CANCELLED), "vivint_ev2", null)
    }

    @Test
    fun aBoldNameInsideTheDisclosuresListShowsAsItsItem() {
        // The body must strip the {{b}} markers and put a bullet before each line between {{list}}
        // and {{/list}}.
        replacements[Replacements.HybridVSHWVPP1ImportantDisclosureText] =
            "Eligible thermostats:{{list}}{{b}}Sensi{{/b}} Touch\nHoneywell T6 Pro{{/list}}"
        compose.setContent { HybridImportantDisclosureBody(AccountInfo(), "HW", null) {} }
        // substring is needed because the node also holds the heading before the list; the two
        // items are joined by a newline.
        compose.onNodeWithText("\u2022 Sensi Touch\n\u2022 Honeywell T6 Pro", substring = true).assertExists()
    }

    @Test
    fun aGoogleVpp2AccountOnVpp1OpensTheFaqTopicItsListShows() {
        // Both topic lists use id 1, so the details screen shows the VPP2 answer only if it
        // resolves the topic the same way the list did.
        replacements[Replacements.FaqVSHWVPP1TopicFaqTopics] = listOf(FaqPair(1, "VPP1 question", "VPP1 answer", null))
        replacements[Replacements.FaqGoogleVPP2TopicFaqTopics] = listOf(FaqPair(1, "VPP2 question", "VPP2 answer", null))
        // The account has isGoogleVPP2 set but a VPP1.0 status, so the flag has to select the VPP2
        // topics.
        val account = AccountInfo(isGoogleVPP2 = true, hybridStatus = "VPP1.0")
        val opened = mutableStateOf<Int?>(null)
        compose.setContent {
            // A nav controller is provided for the FAQ screens; the switch to details is driven by
            // the opened state instead of navigation.
            CompositionLocalProvider(LocalNavHostController provides rememberNavController()) {
                val id = opened.value
                // Clicking a topic stores its id, which recomposes into the details screen for
                // that id.
                if (id == null) HybridFaqListScreen(account, "google_nest", null) { topic, _ -> opened.value = topic }
                else HybridFaqDetailsScreen(account, id, "google_nest", null) {}
            }
        }
        compose.onNodeWithText("VPP2 question").performClick()
        compose.onNodeWithText("VPP2 answer").assertExists()
    }

    @Test
    fun aVpp2ParticipantWithoutIncentiveItemsStillGetsItsDetailsCard() {
        replacements[Replacements.ParticipantKeyThingsToRememberHeader] = "Details"
        // An empty incentive list must still leave the card showing its header.
        replacements[Replacements.HybridVPP2IncentiveItems] = emptyList<Vpp2IncentiveItem>()
        compose.setContent {
            ParticipantIncentiveCardComponent(AccountInfo(enrollment = Enrollment.SMART_ENROLLED, hybridStatus = "VPP2.0"))
        }
        compose.onNodeWithText("Details").assertExists()
    }
}
