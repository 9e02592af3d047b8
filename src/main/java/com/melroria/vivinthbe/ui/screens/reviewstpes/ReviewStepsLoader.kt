/*
 * Supplies a composable lambda that only shows the shared loader.
 */
package com.melroria.vivinthbe.ui.screens.reviewstpes

import androidx.compose.runtime.Composable
import com.melroria.vivinthbe.ui.components.ShowLoaderUi

internal val reviewStepsLoader: @Composable () -> Unit = {
    ShowLoaderUi()
}
