package com.melroria.framework.tos.ui.screens.stepperpage

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.melroria.theme.ReliantTheme
import com.melroria.uicomponents.common.ShowLoaderUi

/** A centred spinner in the space the modifier gives it. */
@Composable
fun SpinningLoader(modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = ReliantTheme.colors.cyanUi)
    }
}

/** The stepper's loader inside its dialog: the app's shared full-screen spinner over a dimmed background. */
@Composable
fun TosLoadingAnimation() {
    ShowLoaderUi()
}
