package com.melroria.reliant.texas

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.melroria.backend.BackendStandIn
import com.melroria.framework.common.ui.HomeActivity
import com.melroria.framework.common.ui.intro.IntroDemoActivity
import com.melroria.framework.common.ui.tile.Tile
import com.melroria.framework.login.R
import com.melroria.framework.login.ui.login.LoginActivity
import com.woxthebox.draglistview.DragListView
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The real app under Robolectric against the backend stand-in: the activities it starts, in order,
 * and a sign-in through the login screen. [end] stops what one app start leaves behind (its open
 * activities, Koin, the stand-in, the app's subscribers on the shared event bus), so the next test starts a fresh app.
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

    /** Clicks the first shown view or Compose node under [view] whose text is [text], or else contains it (or its clickable parent). */
    fun clickText(view: View, text: String): Boolean = clickIn(view, text, true) || clickIn(view, text, false)

    /** The texts of the shown views and Compose nodes under [root]. */
    fun texts(root: View): List<String> = mutableListOf<String>().also { collect(root, it) }

    /** Every view under [root], itself first. */
    fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    fun end() {
        closeActivities()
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

    // What a user does on the device screens (thermostat, demand response, Vivint): taps, texts, waits.

    /** Launches [activity] once the app starts it, passing over what starts beside it. */
    fun <T : Activity> follow(activity: Class<T>): T = launch(activity, started(activity)).get().also { settle(1_000) }

    /** The dashboard's tiles once loaded: the dashboard is built again once its secondary tiles have loaded. */
    fun tiles(home: HomeActivity): List<Tile> = until("the dashboard's tiles loaded") {
        home.findViewById<DragListView>(com.melroria.framework.dashboard.R.id.rvDashboard)?.adapter?.itemList?.map { it as Tile }
            ?.takeIf { it.isNotEmpty() && it.none { tile -> tile.tileRecord.inProgress } }
    }

    /** The activity's web view once it has loaded a page, with the page's address. */
    fun loaded(activity: Activity): Pair<WebView, String> = until("a page loaded") {
        views(activity.window.decorView).filterIsInstance<WebView>().firstOrNull()?.let { web -> shadowOf(web).lastLoadedUrl?.let { web to it } }
    }

    /** The address of the next browser (custom tab) the app opens. */
    fun browser(): String = until("a browser opened") {
        generateSequence { nextStartedOrNull() }.firstOrNull { it.action == Intent.ACTION_VIEW && it.data != null }?.data?.toString()
    }

    /** Moves the main looper's clock on at once, for messages the app posts with a delay. */
    fun advance(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis))
    }

    fun <T> until(what: String, value: () -> T?): T = until({ what }, value)

    private fun <T> until(what: () -> String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            value()?.let { return it }
            settle(50)
        }
        throw AssertionError("${what()}: nothing in time")
    }

    /** The texts the activity shows (views and Compose), its open dialog included. */
    fun texts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        roots(activity).forEach { collect(it, texts) }
        return texts
    }

    /**
     * Taps the view or Compose node whose text or description is [text], or else contains it, once it shows and
     * can be pressed (a disabled one is passed over), as a user waits for the screen.
     */
    fun click(activity: Activity, text: String) {
        until({ "no '$text' to tap in ${texts(activity)}" }) {
            roots(activity).asReversed().let { roots -> roots.any { clickIn(it, text, true) } || roots.any { clickIn(it, text, false) } }.takeIf { it }
        }
        settle(1_000)
    }

    /** Scrolls every list the activity shows to its last row (rows off screen are not laid out). */
    fun scrollToEnd(activity: Activity) {
        views(activity.window.decorView).filterIsInstance<RecyclerView>().forEach { it.scrollToPosition((it.adapter?.itemCount ?: 1) - 1) }
        settle(500)
    }

    /** Ticks the first unticked Compose check box that can be pressed, once one shows, as a user taps the box itself. */
    fun tick(activity: Activity) {
        until({ "no unticked box in ${texts(activity)}" }) { roots(activity).any { tickIn(it) }.takeIf { it } }
        settle(1_000)
    }

    /** Types [text] into the first Compose text field that shows, once one shows, as a user types into it. */
    fun type(activity: Activity, text: String) {
        until({ "no text field in ${texts(activity)}" }) { roots(activity).any { root -> views(root).any { it is ViewRootForTest && typeIn(it.semanticsOwner.rootSemanticsNode, text) } }.takeIf { it } }
        settle(1_000)
    }

    /** The stand-in's page at [url], sent with [headers], without following a redirect: status, body, Location. */
    fun get(url: String, headers: Map<String, String> = emptyMap()): Triple<Int, String, String?> {
        val c = java.net.URL(url).openConnection() as java.net.HttpURLConnection
        c.instanceFollowRedirects = false
        headers.forEach { (name, value) -> c.setRequestProperty(name, value) }
        return Triple(c.responseCode, (c.errorStream ?: c.inputStream).bufferedReader().readText(), c.getHeaderField("Location"))
    }

    /** The first link of a stand-in page, as an address on the stand-in. */
    fun firstLink(page: String): String =
        BackendStandIn.url!!.trimEnd('/') + Regex("href=\"([^\"]+)\"").find(page)!!.groupValues[1].replace("&amp;", "&")

    /**
     * The activity's window and the dialogs showing over it, oldest first (a later progress dialog leaves an open list in view),
     * their Compose content laid out.
     */
    private fun roots(activity: Activity): List<View> = (listOf(activity.window.decorView) +
        org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView })
        .onEach { layOut(it) }

    /**
     * Lays out changed Compose content as a device's next frame would: Compose lays out what changed while drawing,
     * and Robolectric draws no frames (a screen navigated to stays unmeasured, without texts or enabled buttons).
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun layOut(view: View) = views(view).filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }

    private fun collect(view: View, texts: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is android.widget.TextView && view.text.isNotBlank()) texts += view.text.toString()
        if (view is ViewRootForTest) semantics(view.semanticsOwner.rootSemanticsNode, texts)
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }

    private fun semantics(node: SemanticsNode, texts: MutableList<String>) {
        node.config.getOrNull(props.Text)?.forEach { if (it.isNotBlank()) texts += it.text }
        node.children.forEach { semantics(it, texts) }
    }

    private fun String.fits(text: String, exact: Boolean) = if (exact) equals(text, ignoreCase = true) else contains(text, ignoreCase = true)

    private fun clickIn(view: View, text: String, exact: Boolean): Boolean {
        if (view.visibility != View.VISIBLE) return false
        if (view is ViewRootForTest && clickNode(view.semanticsOwner.rootSemanticsNode, text, exact)) return true
        if (view is ViewGroup) for (i in 0 until view.childCount) if (clickIn(view.getChildAt(i), text, exact)) return true
        val own = (view as? android.widget.TextView)?.text?.toString() ?: view.contentDescription?.toString()
        if (own == null || !own.fits(text, exact)) return false
        var v: View? = view
        while (v != null && !v.isClickable) v = v.parent as? View
        // a tap on what can be pressed is done, whatever performClick returns (false without an OnClickListener, as a check box's)
        return (v ?: view).let { it.isEnabled && (it.performClick() || v != null) }
    }

    private fun clickNode(node: SemanticsNode, text: String, exact: Boolean): Boolean {
        if (node.children.any { clickNode(it, text, exact) }) return true
        val own = node.config.getOrNull(props.Text)?.joinToString(" ") { it.text }
            ?: node.config.getOrNull(props.ContentDescription)?.joinToString(" ")
        if (own == null || !own.fits(text, exact)) return false
        var n: SemanticsNode? = node
        while (n != null && n.config.getOrNull(onClick) == null) n = n.parent
        return n?.takeIf { props.Disabled !in it.config }?.config?.getOrNull(onClick)?.action?.invoke()?.let { true } ?: false
    }

    private fun tickIn(view: View): Boolean = views(view).any { it is ViewRootForTest && tickNode(it.semanticsOwner.rootSemanticsNode) }

    private fun tickNode(node: SemanticsNode): Boolean {
        if (node.config.getOrNull(props.ToggleableState) == androidx.compose.ui.state.ToggleableState.Off && props.Disabled !in node.config) {
            return node.config.getOrNull(onClick)?.action?.invoke()?.let { true } ?: false
        }
        return node.children.any { tickNode(it) }
    }

    private fun typeIn(node: SemanticsNode, text: String): Boolean =
        node.config.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text)) ?: node.children.any { typeIn(it, text) }

    /**
     * Destroys the activities the app left open and takes their windows down, as a device does, so their work
     * (coroutines, loads, Compose recomposers) stops before the next test.
     */
    private fun closeActivities() {
        val open = listOf(Stage.CREATED, Stage.STARTED, Stage.RESUMED, Stage.PAUSED, Stage.STOPPED, Stage.RESTARTED)
        open.flatMap { ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(it) }.forEach {
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(it)
            if (it.window.decorView.isAttachedToWindow) it.windowManager.removeViewImmediate(it.window.decorView)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val props = SemanticsProperties
    private val onClick = SemanticsActions.OnClick
}
