package com.melroria.shared.demandresponse.presentation.screens.learnmore

import androidx.compose.runtime.Composable

// Shows the screen with no-op callbacks.
internal val learnMoreScreenPreviewContent: @Composable () -> Unit =
    {
        LearnMoreScreen(
            onClose = {},
            currentCarouselPosition = {}
        )
    }
