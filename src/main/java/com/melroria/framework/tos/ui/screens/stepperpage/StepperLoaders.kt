package com.melroria.framework.tos.ui.screens.stepperpage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.melroria.theme.ReliantTheme

/** A centred spinner in the space the modifier gives it. */
@Composable
fun SpinningLoader(modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = ReliantTheme.colors.cyanUi)
    }
}

/** The stepper's full-screen loading spinner over a dimmed background, shown inside its dialog. */
@Composable
fun TosLoadingAnimation() {
    SpinningLoader(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.3f))
    )
}
