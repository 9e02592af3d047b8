package com.melroria.framework.tos.ui.screens.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melroria.framework.tos.ui.screens.stepperpage.SpinningLoader

/**
 * The TOS flow's loading state: a spinner centred in all the space it is given.
 */
@Composable
fun ShowLoaderUi() {
    SpinningLoader(modifier = Modifier.fillMaxSize())
}
