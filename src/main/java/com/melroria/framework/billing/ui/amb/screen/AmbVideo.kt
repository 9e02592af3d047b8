/*
 * Provides two views of the AMB video. The thumbnail reports taps only through its onCardClick
 * callback. The player hosts an Android WebView inside Compose and loads the video URL string into
 * it. The caller decides which one is shown, by swapping them in response to onCardClick and
 * onCloseClick. Neither composable holds any state of its own.
 */
package com.melroria.framework.billing.ui.amb.screen

import android.annotation.SuppressLint
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.melroria.framework.billing.R
import com.melroria.framework.common.ui.theme.LocalCustomPaddings

/**
 * The AMB video's thumbnail with a play mark; a tap anywhere on it opens the video.
 */
@Composable
fun AmbVideoThumbnail(onCardClick: () -> Unit) {
    // The click handler sits on the Box, so a tap on either the image or the play mark fires
    // onCardClick.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onCardClick() },
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = R.drawable.amb_card_image),
            contentDescription = stringResource(R.string.amb_video_title),
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        // The play mark has a null description because the image already carries the video title
        // for accessibility.
        Icon(
            imageVector = Icons.Filled.PlayArrow,
            contentDescription = null,
            tint = Color.White,
            modifier = Modifier.size(56.dp)
        )
    }
}

/**
 * The AMB video (amb_video_url, a YouTube embed) playing in a web view, with a close button over
 * its top end corner.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun YoutubeVideoWithCloseButton(onCloseClick: () -> Unit, modifier: Modifier = Modifier) {
    val paddings = LocalCustomPaddings.current
    // The URL is read during composition because stringResource is composable and cannot be called
    // inside the view factory.
    val videoUrl = stringResource(R.string.amb_video_url)
    Box(modifier = modifier.background(Color.Black)) {
        // AndroidView runs the factory once, when the view is created. With no update block, the
        // URL is loaded a single time and is not reloaded on recomposition.
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    // JavaScript is enabled so the embedded player page can run.
                    settings.javaScriptEnabled = true
                    // Without this setting the WebView would wait for a user tap before it starts
                    // media playback.
                    settings.mediaPlaybackRequiresUserGesture = false
                    // A plain WebViewClient keeps any page navigation inside this view rather than
                    // handing it to an external browser.
                    webViewClient = WebViewClient()
                    webChromeClient = WebChromeClient()
                    loadUrl(videoUrl)
                }
            },
            modifier = Modifier.fillMaxSize()
        )
        // The button is declared after the web view, so it is drawn on top of it. Adding the large
        // padding to 48dp enlarges the tappable area in the corner.
        IconButton(
            onClick = onCloseClick,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .size(48.dp + paddings.large)
        ) {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = stringResource(R.string.close),
                tint = Color.White
            )
        }
    }
}
