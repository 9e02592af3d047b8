package com.melroria.reliant.texas

import android.app.Application
import android.app.Instrumentation
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import org.koin.core.context.stopKoin
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInstrumentation

/**
 * Robolectric creates the application without the content providers of its manifest. A device
 * installs them between attaching the application and its onCreate; this does the same, so the
 * manifest's FirebaseInitProvider starts Firebase before ReliantTexasApp.onCreate reads it.
 * Koin's context is global to the JVM, so one an earlier test's application started is stopped first.
 */
@Implements(Instrumentation::class)
class ManifestProvidersFirst : ShadowInstrumentation() {

    @Implementation
    protected fun callApplicationOnCreate(app: Application) {
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        for (info in providers) {
            (Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(app, info)
        }
        stopKoin()
        app.onCreate()
    }
}

/**
 * Robolectric hands out a new LinkMovementMethod on every getInstance(); a device keeps one, and
 * StyledTextView.setText relies on that (TextView.setMovementMethod sets the text again on a change).
 */
@Implements(LinkMovementMethod::class)
class OneLinkMovementMethod {
    companion object {
        private val instance = LinkMovementMethod()

        @JvmStatic
        @Implementation
        fun getInstance(): MovementMethod = instance
    }
}
