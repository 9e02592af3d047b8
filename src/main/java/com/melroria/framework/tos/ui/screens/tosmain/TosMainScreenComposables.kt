/*
 * Holds one shared composable lambda that draws ShowLoaderUi, for passing as content.
 */
package com.melroria.framework.tos.ui.screens.tosmain

import androidx.compose.runtime.Composable
import com.melroria.framework.tos.ui.screens.components.ShowLoaderUi

object TosMainScreenComposables {
    val loaderLambda = @Composable {
        ShowLoaderUi()
    }
}
