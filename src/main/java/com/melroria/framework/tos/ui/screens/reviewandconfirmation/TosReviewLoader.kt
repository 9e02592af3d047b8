package com.melroria.framework.tos.ui.screens.reviewandconfirmation

import androidx.compose.runtime.Composable
import com.melroria.framework.tos.ui.screens.components.ShowLoaderUi

// Loader UI: shows progress while loading
@Composable
fun TosReviewLoader() {
    // Delegates to the shared loader so review loading matches other screens.
    ShowLoaderUi()
}
