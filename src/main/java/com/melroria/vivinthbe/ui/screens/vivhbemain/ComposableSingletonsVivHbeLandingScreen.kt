package com.melroria.vivinthbe.ui.screens.vivhbemain

import androidx.compose.runtime.Composable
import com.melroria.vivinthbe.ui.components.ShowLoaderUi

// Shared composable content that only shows the loader.
internal val loaderLambda: @Composable () -> Unit = {
    ShowLoaderUi()
}
