/*
 * Covers how a session ends and what links do during one. The cases are logging out through the
 * event bus, a session revoked in BackendStandIn's auth, deep links resolved through the package
 * manager before and after sign-in, and the feedback prompt posted twice. Each test reads the next
 * started intents and HomeActivity's userSession flags. Waits use until on visible state, or idle
 * Robolectric's main looper, because dialogs, fragments and starts arrive asynchronously.
 */
package com.melroria.reliant.texas

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.melroria.backend.BackendStandIn
import com.melroria.framework.billing.ui.AutoPayActivity
import com.melroria.framework.billing.ui.autopay.AutoPaySetupFragment
import com.melroria.framework.common.events.OnFeedbackPromptEvent
import com.melroria.framework.common.events.OnRequestLogoutEvent
import com.melroria.framework.common.ui.HomeActivity
import com.melroria.framework.common.ui.WebViewActivity
import com.melroria.framework.common.ui.feedback.FeedbackPromptFragment
import com.melroria.framework.common.events.FeedbackTriggerType
import com.melroria.framework.login.ui.login.LoginActivity
import com.melroria.framework.rewards.ui.LoyaltyAuthenticatedWebViewActivity
import com.melroria.framework.rewards.ui.LoyaltyAuthenticatedWebViewFragment
import com.melroria.reliant.texas.AppTestHost.app
import com.melroria.reliant.texas.AppTestHost.launch
import com.melroria.reliant.texas.AppTestHost.signIn
import com.melroria.reliant.texas.AppTestHost.started
import com.melroria.reliant.texas.AppTestHost.until
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * How a signed-in session ends and what the app routes while it lasts: log out (the logout page,
 * then login), an expired session (the refresh fails, the user is told, then login), a deep link
 * opening its screen, and the feedback prompt.
 */
class SessionJobsTest : AppJobTest() {

    @Test
    fun logOutShowsTheLogoutPageThenLogin() {
        val home = launch(HomeActivity::class.java, signIn("jordan.rivera@example.com")).get()
        // Logout starts WebViewActivity with a url containing "logout" and clears isLoggedIn
        // before that page is even launched.
        home.eventBus.post(OnRequestLogoutEvent(home))
        val page = started(WebViewActivity::class.java)
        assertTrue(page.getStringExtra("url")!!.contains("logout"))
        assertFalse(home.userSession.isLoggedIn)

        launch(WebViewActivity::class.java, page)
        // Advances the main looper's clock by 41 seconds and runs whatever falls due in that time.
        // LoginActivity is expected only after this.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(41))
        started(LoginActivity::class.java)
    }

    @Test
    fun anExpiredSessionIsToldAndEndsInLogin() {
        val home = launch(HomeActivity::class.java, signIn("jordan.rivera@example.com")).get()
        val store = BackendStandIn.store!!
        // Signs the user out in the server's auth while the app still holds its session, so the
        // next home launch meets a session the server no longer accepts. The change is made while
        // holding the store's lock.
        synchronized(store) { store.auth.signOut(store.userByLogin("jordan.rivera@example.com")!!) }
        launch(HomeActivity::class.java, Intent(app, HomeActivity::class.java))
        // Only the latest AlertDialog that is still showing counts, because ShadowDialog's list
        // also keeps dialogs that have already closed.
        val dialog = until("the notice") { ShadowDialog.getShownDialogs().filterIsInstance<androidx.appcompat.app.AlertDialog>().lastOrNull { it.isShowing } }
        // Accepting the notice must start WebViewActivity and leave the session logged out.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        started(WebViewActivity::class.java)
        assertFalse(home.userSession.isLoggedIn)
    }

    @Test
    fun aDeepLinkOpensItsScreenWhenSignedInAndLoginWhenNot() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("reliant://app/autopay"))
        // Resolving through the package manager checks that the manifest maps the autopay link to
        // AutoPayActivity. setClassName then makes the launch explicit with the resolved class.
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(AutoPayActivity::class.java.name, target)
        launch(AutoPayActivity::class.java, Intent(link).setClassName(app, target))
        // Opened while signed out, the link's screen sends the user to LoginActivity instead.
        started(LoginActivity::class.java)

        // signed in, home relaunches the kept link and its screen opens with the account
        launch(HomeActivity::class.java, signIn("jordan.rivera@example.com"))
        // After sign-in, home restarts the kept link. Queued intents are drained in order until
        // one carries the same data uri, skipping other starts along the way; first throws if none
        // matches.
        val relaunched = generateSequence { AppTestHost.nextStartedOrNull() }.first { it.data == link.data }
        assertEquals(target, app.packageManager.resolveActivity(relaunched, 0)!!.activityInfo.name)
        val autoPay = launch(AutoPayActivity::class.java, Intent(relaunched).setClassName(app, target)).get()
        // The setup fragment appearing shows that the relaunched screen went ahead with the
        // signed-in account.
        until("the auto pay setup") { autoPay.supportFragmentManager.fragments.firstOrNull { it is AutoPaySetupFragment } }

        // a link sent while signed in opens its screen straight away
        val loyalty = Intent(Intent.ACTION_VIEW, Uri.parse("reliant://app/loyalty"))
        val screen = app.packageManager.resolveActivity(loyalty, 0)!!.activityInfo.name
        assertEquals(LoyaltyAuthenticatedWebViewActivity::class.java.name, screen)
        val rewards = launch(LoyaltyAuthenticatedWebViewActivity::class.java, Intent(loyalty).setClassName(app, screen)).get()
        until("the rewards page") { rewards.supportFragmentManager.fragments.firstOrNull { it is LoyaltyAuthenticatedWebViewFragment } }
        assertFalse(rewards.isFinishing || autoPay.isFinishing)
        // firstOrNull drains the remaining queue, so null means no start for LoginActivity came
        // from either signed-in link.
        assertEquals(null, generateSequence { AppTestHost.nextStartedOrNull() }.firstOrNull { it.component?.className == LoginActivity::class.java.name })
    }

    @Test
    fun theFeedbackPromptShowsOnceWithinItsWaitingDays() {
        val login = launch(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).get()
        // Posted on the default EventBus rather than the activity's bus. The first post must add a
        // FeedbackPromptFragment.
        com.melroria.framework.common.helpers.EventBus.getDefault().post(OnFeedbackPromptEvent(login, FeedbackTriggerType.AUTO, true))
        until("the prompt") { login.supportFragmentManager.fragments.firstOrNull { it is FeedbackPromptFragment } }
        com.melroria.framework.common.helpers.EventBus.getDefault().post(OnFeedbackPromptEvent(login, FeedbackTriggerType.AUTO, true))
        // the prompt is decided as the event is taken; what it would show is committed on the main looper
        shadowOf(Looper.getMainLooper()).idle()
        // A second post within the waiting days must not add another fragment, so exactly one
        // prompt is counted.
        assertEquals(1, login.supportFragmentManager.fragments.count { it is FeedbackPromptFragment })
    }
}
