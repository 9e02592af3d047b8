package com.melroria.shared.demandresponse.core.theme.navigation

import android.annotation.SuppressLint
import android.content.pm.ApplicationInfo
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Displays a non-brand WebView in the app's UI wrapper. Intended for use in swapping out a URI with
 * an app-specific wrapper around the same content.
 *
 * @param title The string resource of the title to be displayed at the top of the UI.
 * @param url The URL of the destination to be loaded by the WebView.
 * @param completionPattern Text whose presence in a requested URL marks the flow as complete.
 * @param onFailure Invoked when the WebView reports a loading error.
 * @param onComplete Invoked when the completion pattern is reached or the close button is tapped.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BrandWebViewScaffold(
    @StringRes title: Int,
    url: String,
    completionPattern: String,
    onFailure: () -> Unit,
    onComplete: () -> Unit,
    ) {
    // Resolves the resource here and delegates to the String overload, so both entry points share
    // one layout and client setup.
    BrandWebViewScaffold(
        title = stringResource(title),
        url = url,
        completionPattern = completionPattern,
        onFailure = onFailure,
        onComplete = onComplete,
    )
}

/**
 * Displays a non-brand WebView in the app's UI wrapper. Intended for use in swapping out a URI with
 * an app-specific wrapper around the same content.
 *
 * @param title The title string to be displayed at the top of the UI.
 * @param url The URL of the destination to be loaded by the WebView.
 * @param completionPattern Text whose presence in a requested URL marks the flow as complete.
 * @param onFailure Invoked when the WebView reports a loading error.
 * @param onComplete Invoked when the completion pattern is reached or the close button is tapped.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
fun BrandWebViewScaffold(
    @SuppressLint("LocalContextGetResourceValueCall") title: String,
    url: String,
    completionPattern: String,
    onFailure: () -> Unit,
    onComplete: () -> Unit,
) {
    val context = LocalContext.current
    // The close action and a completion-pattern match both call onComplete, so callers cannot tell
    // a dismissal from a finished flow.
    InnerScaffold(
        title = title,
        headerIconType = BrandScaffoldHeaderIconType.None,
        topAppBarActions = {
            IconButton(
                onClick = onComplete,
                content = { CloseButton() },
            )
        },
        extendBottom = false,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            Arrangement.Top,
            Alignment.Start,
        ) {
            // The factory runs only when the view is first created. Later changes to url,
            // completionPattern or the callbacks do not reach this WebView or its client.
            AndroidView(factory = {
                // Allows remote debugging with Chrome devtools in debuggable builds only.
                WebView.setWebContentsDebuggingEnabled(
                    (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
                )
                WebView(context).apply {
                    // The client is attached before loadUrl so that redirects and errors during
                    // the very first load already reach the completion and failure callbacks.
                    webViewClient = CompletionWebViewClient(completionPattern, onComplete, onFailure)
                    settings.javaScriptEnabled = true
                    settings.setSupportZoom(true)
                    settings.builtInZoomControls = true
                    // Third-party cookie acceptance is set per WebView instance, which is why it
                    // is applied to this view inside apply rather than globally.
                    CookieManager.getInstance()
                        .setAcceptThirdPartyCookies(this, true)
                    loadUrl(url)
                }
            }, modifier = Modifier.fillMaxSize())
        }
    }
}
