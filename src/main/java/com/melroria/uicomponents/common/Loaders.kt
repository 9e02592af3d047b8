package com.melroria.uicomponents.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.melroria.theme.ReliantTheme

/**
 * A spinner over the whole screen that swallows taps, so the page under it cannot be used while
 * it shows; callers draw it after their content.
 */
@Composable
fun ShowLoaderUi() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.3f))
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {},
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(color = ReliantTheme.colors.cyanUi)
    }
}

/**
 * The same spinner in a dialog that back and outside taps do not dismiss; it goes when the
 * caller stops drawing it.
 */
@Composable
fun LoadingDialog() {
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    ) {
        CircularProgressIndicator(color = ReliantTheme.colors.cyanUi)
    }
}
