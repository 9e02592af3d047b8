/*
 * Builds LoginActivity with Robolectric inside the app test host and checks where each of its
 * links leads. A link's target is read from the next intent the host recorded: a web link gives
 * its URL, an in-app screen gives its class name. A first launch also starts the push disclaimer.
 * The link test drains that intent first, and the disclaimer tests answer it and then check a
 * later launch and the push state.
 */
package com.melroria.framework.login.ui

import android.Manifest
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melroria.framework.login.R
import com.melroria.framework.login.ui.login.LoginActivity
import com.melroria.framework.support.ui.SupportActivity
import com.melroria.reliant.texas.AppJobTest
import com.melroria.reliant.texas.AppTestHost
import com.melroria.reliant.texas.AppTestHost.launch
import com.melroria.reliant.texas.AppTestHost.nextStarted
import com.melroria.reliant.texas.AppTestHost.signIn
import com.melroria.reliant.texas.AppTestHost.started
import com.melroria.reliant.texas.AppTestHost.until
import com.melroria.framework.common.ui.HomeActivity
import com.melroria.framework.common.ui.pushnotifications.PushDisclaimerActivity
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The login screen's links, as the app wires them: register, the Spanish site, support, forgot
 * username and forgot password, and quick pay each open their page or screen; and the push
 * disclaimer a first start shows until it is answered, push staying off until then.
 */
class LoginLinksTest : AppJobTest() {

    @Test
    fun eachLinkOpensItsPage() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Drains every intent that setup started, so the first nextStarted() below returns the
        // link's own intent and not the disclaimer.
        generateSequence { AppTestHost.nextStartedOrNull() }.toList() // the push disclaimer

        // Clicks, then returns the started intent's data URI as text. An intent without data must
        // be explicit, and its component class name is returned instead.
        fun opened(click: () -> Unit): String {
            click()
            val intent = nextStarted()
            return intent.data?.toString() ?: intent.component!!.className
        }

        assertTrue(opened { login.findViewById<View>(R.id.tvRegister).performClick() }.contains("stand-in/sign-in/register"))
        assertTrue(opened { login.findViewById<View>(R.id.tvSpanish).performClick() }.contains("stand-in/docs/es"))
        assertEquals(SupportActivity::class.java.name, opened { login.findViewById<View>(R.id.tvSupport).performClick() })

        val forgot = login.findViewById<TextView>(R.id.tvForgotUsernamePassword)
        // Both links live as ClickableSpans in one TextView, so they are clicked through the
        // spans; the first is taken as username and the second as password.
        val spans = (forgot.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        assertEquals(2, spans.size)
        val username = opened { spans[0].onClick(forgot) }
        val password = opened { spans[1].onClick(forgot) }
        // The username target is the failure message, and the check asks for two different web
        // addresses.
        assertTrue(username, username != password && username.startsWith("http") && password.startsWith("http"))

        val quickPay = login.findViewById<ViewGroup>(R.id.quick_pay_compose_view)
        // Quick pay sits in a compose view, so it is found and clicked by its text rather than by
        // a view id.
        assertTrue(opened { AppTestHost.clickText(quickPay, login.getString(R.string.quick_pay)) }.contains("stand-in/quick-pay"))
    }

    @Test
    fun thePushDisclaimerShowsUntilAnswered() {
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        // The disclaimer is built from the very intent the login launch started.
        val disclaimer = Robolectric.buildActivity(PushDisclaimerActivity::class.java, started(PushDisclaimerActivity::class.java)).setup().get()
        disclaimer.findViewById<View>(com.melroria.framework.common.R.id.btnOk).performClick()
        assertTrue(disclaimer.userSession.hasShownPushDisclaimer())

        Robolectric.buildActivity(LoginActivity::class.java).setup()
        // Once answered, a fresh login launch starts no disclaimer at all; the sequence drains
        // everything that was started.
        assertTrue(generateSequence { AppTestHost.nextStartedOrNull() }.none { it.component?.className == PushDisclaimerActivity::class.java.name })
    }

    /**
     * single() throws unless the SDK callback ran exactly once before requestSdk returned.
     */
    private fun pushEnabled() = mutableListOf<Boolean>().also { on ->
        SFMCSdk.requestSdk { sdk -> sdk.mp { on += it.pushMessageManager.isPushEnabled } }
    }.single()

    @Test
    fun pushIsOffUntilTheDisclaimerIsAnsweredAndNotificationsAllowed() {
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        val disclaimer = Robolectric.buildActivity(PushDisclaimerActivity::class.java, started(PushDisclaimerActivity::class.java)).setup().get()
        assertFalse(pushEnabled())

        // The notification permission is granted before OK is tapped.
        shadowOf(disclaimer.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        disclaimer.findViewById<View>(com.melroria.framework.common.R.id.btnOk).performClick()
        launch(HomeActivity::class.java, signIn("jordan.rivera@example.com"))
        // takeIf turns false into null, so until keeps waiting while push is still off.
        until("push enabled") { pushEnabled().takeIf { it } }
    }
}
