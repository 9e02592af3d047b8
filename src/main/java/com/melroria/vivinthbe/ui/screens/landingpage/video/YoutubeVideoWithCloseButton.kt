/*
 * Shows a full-size web view that loads the video URL from string resources, with a white close
 * button pinned to the top end. The factory runs only when the view is created, so the URL is
 * loaded once per view. onRelease destroys the web view when it leaves the composition.
 */
package com.melroria.vivinthbe.ui.screens.landingpage.video

import android.annotation.SuppressLint
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.melroria.theme.ReliantTheme
import com.melroria.vivinthbe.R

/**
 * Plays the HBE video in a web view over a black backdrop. The close button and the back key both
 * call onClose; the web view is dropped with the composable, which stops playback.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun YoutubeVideoWithCloseButton(
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read here because stringResource needs composition. The factory lambda runs outside
    // composition and only captures this value.
    val videoUrl = stringResource(id = R.string.vhe_video_url)
    // While this composable is shown, the system back press is intercepted and sent to onClose
    // instead of closing the screen.
    BackHandler { onClose() }
    Box(modifier = modifier.background(Color.Black)) {
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    settings.javaScriptEnabled = true
                    // Lets the page start media without a tap inside the web view.
                    settings.mediaPlaybackRequiresUserGesture = false
                    webChromeClient = WebChromeClient()
                    // A plain WebViewClient keeps link navigation inside this web view instead of
                    // passing URLs to another app.
                    webViewClient = WebViewClient()
                    loadUrl(videoUrl)
                }
            },
            onRelease = { it.destroy() },
            modifier = Modifier.fillMaxSize().align(Alignment.Center)
        )
        // Declared after the web view, so it is drawn on top of the video at the top end corner.
        IconButton(
            onClick = onClose,
            modifier = Modifier.align(Alignment.TopEnd).padding(ReliantTheme.spacings.small)
        ) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = stringResource(id = R.string.close), tint = Color.White)
        }
    }
}
