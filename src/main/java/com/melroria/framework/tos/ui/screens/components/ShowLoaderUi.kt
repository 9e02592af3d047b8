package com.melroria.framework.tos.ui.screens.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.melroria.theme.ReliantTheme

/**
 * The TOS flow's loading state: a spinner centred in all the space it is given.
 */
@Composable
fun ShowLoaderUi() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = ReliantTheme.colors.cyanUi)
    }
}
