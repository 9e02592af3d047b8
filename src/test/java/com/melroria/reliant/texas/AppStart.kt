package com.melroria.reliant.texas

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melroria.backend.BackendStandIn
import com.melroria.framework.common.ui.HomeActivity
import com.melroria.framework.common.ui.intro.IntroDemoActivity
import com.melroria.framework.login.R
import com.melroria.framework.login.ui.ReliantSplashScreenActivity
import com.melroria.framework.login.ui.login.LoginActivity
import com.melroria.reliant.texas.AppTestHost.settle
import com.melroria.reliant.texas.config.ReliantLocalConfig
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): starts the backend stand-in, launches the launcher activity under
 * Robolectric with the real application, and follows each screen the app starts, printing its
 * texts and writing a screenshot to target/start/. With -Dstart.user and -Dstart.password it signs
 * in on the login screen, goes through the intro and shows each home tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ReliantTexasApp::class, shadows = [ManifestProvidersFirst::class, OneLinkMovementMethod::class, TextPdfRenderer::class, TextPdfPage::class, PdfDocumentOnBitmaps::class], qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val out = File(System.getProperty("start.dir", "target/start")).apply { mkdirs() }
    private var shown = 0

    @Test
    fun start() {
        show(Robolectric.buildActivity(ReliantSplashScreenActivity::class.java).setup().get())
        var next = nextStarted()
        while (next != null) {
            val activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            show(activity)
            next = when (activity) {
                is LoginActivity -> signIn(activity)
                is IntroDemoActivity -> (1..5).firstNotNullOfOrNull { activity.wizard.navigateNext(); nextStarted(1_000).also { if (it == null) show(activity) } }
                is HomeActivity -> { tabs(activity); null }
                else -> nextStarted()
            }
        }
    }

    private fun signIn(login: LoginActivity): Intent? {
        val user = System.getProperty("start.user") ?: return null
        login.findViewById<EditText>(R.id.etUsername).setText(user)
        login.findViewById<EditText>(R.id.etPassword).setText(System.getProperty("start.password", ""))
        println("== signing in as $user")
        login.findViewById<Button>(R.id.btnLogin).performClick()
        return nextStarted()
    }

    private fun tabs(home: HomeActivity) {
        val navigation = home.findViewById<BottomNavigationView>(com.melroria.framework.common.R.id.navigation)
        for (i in 0 until navigation.menu.size()) {
            navigation.selectedItemId = navigation.menu.getItem(i).itemId
            settle(2_000)
            show(home, "tab ${navigation.menu.getItem(i).title}")
        }
    }

    /** Prints the screen's texts (views and Compose) and writes its screenshot. */
    private fun show(activity: Activity, what: String = activity.javaClass.simpleName) {
        settle(1_500)
        val decor = activity.window.decorView
        println("== ${++shown}. $what")
        AppTestHost.texts(decor).map { it.replace('\n', ' ') }.distinct().forEach { println("   $it") }
        if (decor.width > 0 && decor.height > 0) {
            val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            decor.draw(Canvas(bitmap))
            val file = File(out, "%02d-%s.png".format(shown, what.replace(Regex("\\W+"), "_")))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("   screenshot: $file")
        }
    }

    private val started = ArrayDeque<Intent>()

    /** The next activity the app started, in start order; null when nothing starts in time. */
    private fun nextStarted(millis: Long = 15_000): Intent? {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // Robolectric hands the latest start first
            generateSequence { shadowOf(app).nextStartedActivity }.toList().asReversed().forEach {
                println("   -> starts ${it.component?.className}")
                started.addLast(it)
            }
            started.removeFirstOrNull()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    companion object {
        /** Starts the stand-in and points the app's one base-URL setting at it before the app is created. */
        @org.junit.BeforeClass
        @JvmStatic
        fun backend() {
            System.setProperty(ReliantLocalConfig.BASE_URL_PROPERTY, BackendStandIn.start(Integer.getInteger("start.port", 0)))
            println("== backend stand-in at ${BackendStandIn.url}")
        }
    }
}
