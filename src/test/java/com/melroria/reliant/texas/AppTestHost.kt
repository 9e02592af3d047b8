package com.melroria.reliant.texas

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.melroria.backend.BackendStandIn
import com.melroria.framework.common.ui.HomeActivity
import com.melroria.framework.common.ui.intro.IntroDemoActivity
import com.melroria.framework.login.R
import com.melroria.framework.login.ui.login.LoginActivity
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The real app under Robolectric against the backend stand-in: the activities it starts, in order,
 * and a sign-in through the login screen. [end] stops what one app start leaves behind (Koin, the
 * stand-in, the app's subscribers on the shared event bus), so the next test starts a fresh app.
 */
object AppTestHost {

    val app: Application get() = ApplicationProvider.getApplicationContext()

    fun nextStartedOrNull(): Intent? {
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app).nextStartedActivity
    }

    /** Waits for the next started activity while background calls to the stand-in finish. */
    fun nextStarted(): Intent {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            nextStartedOrNull()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no activity started")
    }

    /** Waits for [activity] to start, passing over what starts beside it (the push disclaimer). */
    fun started(activity: Class<*>): Intent {
        val others = mutableListOf<String?>()
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            val next = nextStartedOrNull()
            if (next?.component?.className == activity.name) return next!!
            if (next != null) others += next.component?.className else Thread.sleep(50)
        }
        throw AssertionError("${activity.name} not started; started: $others")
    }

    /** Runs the main looper, its clock moving on, for [millis] while background calls finish. */
    fun settle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup()

    /** Signs in on the login screen; returns the next activity the app starts after the login (and intro). */
    fun signIn(user: String, password: String = "Welcome1!"): Intent {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.etUsername).setText(user)
        login.findViewById<EditText>(R.id.etPassword).setText(password)
        login.findViewById<Button>(R.id.btnLogin).performClick()
        val intro = Robolectric.buildActivity(IntroDemoActivity::class.java, started(IntroDemoActivity::class.java)).setup().get()
        return (1..5).firstNotNullOf {
            intro.wizard.navigateNext()
            generateSequence { nextStartedOrNull() }.firstOrNull { it.component?.className == HomeActivity::class.java.name }
        }
    }

    /** Clicks the first shown view or Compose node under [view] whose text contains [text] (or its clickable parent). */
    fun clickText(view: View, text: String): Boolean {
        if (view.visibility != View.VISIBLE) return false
        if (view is ViewRootForTest && clickNode(view.semanticsOwner.rootSemanticsNode, text)) return true
        if (view is ViewGroup && (0 until view.childCount).any { clickText(view.getChildAt(it), text) }) return true
        if (view !is android.widget.TextView || !view.text.contains(text)) return false
        generateSequence(view as View) { it.parent as? View }.firstOrNull { it.isClickable }?.performClick() ?: return false
        return true
    }

    private fun clickNode(node: SemanticsNode, text: String): Boolean {
        if (node.children.any { clickNode(it, text) }) return true
        val own = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } ?: return false
        if (!own.contains(text)) return false
        var n: SemanticsNode? = node
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: return false
        return true
    }

    /** The texts of the shown views under [root]. */
    fun texts(root: View): List<String> = when {
        root.visibility != View.VISIBLE -> emptyList()
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        root is android.widget.TextView -> listOf(root.text.toString())
        else -> emptyList()
    }

    fun end() {
        val bus = org.greenrobot.eventbus.EventBus.getDefault()
        val subscribers = org.greenrobot.eventbus.EventBus::class.java.getDeclaredField("typesBySubscriber")
            .apply { isAccessible = true }.get(bus) as Map<*, *>
        subscribers.keys.toList().forEach { bus.unregister(it) }
        bus.removeAllStickyEvents()
        com.melroria.framework.common.helpers.EventBus.getDefault().release()
        BackendStandIn.stop()
        stopKoin()
        // a process-wide flag that only a new process clears
        com.melroria.framework.common.CommonLibraryComponent.isLoginSuccessful = false
    }
}
