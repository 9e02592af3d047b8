package com.melroria.framework.thermostat

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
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
import com.melroria.reliant.texas.config.ReliantLocalConfig
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The real app signed in through its login screen against the backend stand-in, and a user's taps on
 * its views and Compose nodes. Tests using it run with ReliantTexasApp and stop Koin after each test.
 */
object DeviceApp {

    val app: Application get() = ApplicationProvider.getApplicationContext()
    private var port = 0

    /** Points the app's base-URL setting at the stand-in; from @BeforeClass. */
    fun baseUrl() {
        port = java.net.URI(BackendStandIn.start()).port
        System.setProperty(ReliantLocalConfig.BASE_URL_PROPERTY, BackendStandIn.url!!)
    }

    /** A fresh seed on the port the app's base URL names; from @Before. */
    fun freshBackend() {
        BackendStandIn.start(port)
    }

    /** Login screen -> intro -> home, as a first login goes. */
    fun signIn(login: String): HomeActivity {
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.etUsername).setText(login)
        screen.findViewById<EditText>(R.id.etPassword).setText("Welcome1!")
        screen.findViewById<Button>(R.id.btnLogin).performClick()
        val intro = Robolectric.buildActivity(IntroDemoActivity::class.java, started(IntroDemoActivity::class.java)).setup().get()
        val toHome = (1..5).firstNotNullOfOrNull {
            intro.wizard.navigateNext()
            generateSequence { next() }.firstOrNull { it.component?.className == HomeActivity::class.java.name }
        } ?: throw AssertionError("home not started")
        return launch(toHome) as HomeActivity
    }

    fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            .also { settle(1_000) }

    /** Launches [activity] once the app starts it, passing over what starts beside it. */
    fun <T : Activity> follow(activity: Class<T>): T = activity.cast(launch(started(activity)))

    fun next(): Intent? {
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app).nextStartedActivity
    }

    fun started(activity: Class<*>): Intent = until("${activity.simpleName} started") {
        generateSequence { next() }.firstOrNull { it.component?.className == activity.name }
    }

    /** The address of the next browser (custom tab) the app opens. */
    fun browser(): String = until("a browser opened") {
        generateSequence { next() }.firstOrNull { it.action == Intent.ACTION_VIEW && it.data != null }?.data?.toString()
    }

    /** Runs the main looper while calls to the stand-in finish. */
    fun settle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Moves the main looper's clock on, for messages the app posts with a delay. */
    fun advance(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    fun <T> until(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            value()?.let { return it }
            settle(50)
        }
        throw AssertionError("$what: nothing in time")
    }

    /** The texts the activity shows (views and Compose), its open dialog included. */
    fun texts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        roots(activity).forEach { collect(it, texts) }
        return texts
    }

    /** Taps the view or Compose node whose text or description contains [text]. */
    fun click(activity: Activity, text: String) {
        if (roots(activity).asReversed().none { clickIn(it, text) }) throw AssertionError("no '$text' in ${texts(activity)}")
        settle(1_000)
    }

    /** The stand-in's page at [url], without following a redirect: status, body, Location. */
    fun get(url: String): Triple<Int, String, String?> {
        val c = URL(url).openConnection() as HttpURLConnection
        c.instanceFollowRedirects = false
        return Triple(c.responseCode, (c.errorStream ?: c.inputStream).bufferedReader().readText(), c.getHeaderField("Location"))
    }

    /** The first link of a stand-in page, as an address on the stand-in. */
    fun firstLink(page: String): String =
        BackendStandIn.url!!.trimEnd('/') + Regex("href=\"([^\"]+)\"").find(page)!!.groupValues[1].replace("&amp;", "&")

    private fun roots(activity: Activity): List<View> =
        listOfNotNull(activity.window.decorView, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)

    private fun collect(view: View, texts: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
        if (view is ViewRootForTest) semantics(view.semanticsOwner.rootSemanticsNode, texts)
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }

    private fun semantics(node: SemanticsNode, texts: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { if (it.isNotBlank()) texts += it.text }
        node.children.forEach { semantics(it, texts) }
    }

    private fun clickIn(view: View, text: String): Boolean {
        if (view.visibility != View.VISIBLE) return false
        if (view is ViewRootForTest && clickNode(view.semanticsOwner.rootSemanticsNode, text)) return true
        if (view is ViewGroup) for (i in 0 until view.childCount) if (clickIn(view.getChildAt(i), text)) return true
        val own = (view as? TextView)?.text?.toString() ?: view.contentDescription?.toString()
        if (own == null || !own.contains(text, ignoreCase = true)) return false
        var v: View? = view
        while (v != null && !v.isClickable) v = v.parent as? View
        return (v ?: view).performClick()
    }

    private fun clickNode(node: SemanticsNode, text: String): Boolean {
        if (node.children.any { clickNode(it, text) }) return true
        val own = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
            ?: node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")
        if (own == null || !own.contains(text, ignoreCase = true)) return false
        var n: SemanticsNode? = node
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        return n?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: false
    }
}
