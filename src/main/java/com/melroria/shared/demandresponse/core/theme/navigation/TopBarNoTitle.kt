/*
 * Reads the NavHostController and the app colours from composition locals, so it must be placed
 * below the providers of LocalNavHostController and LocalAppColors; the bar's container uses the
 * theme background.
 */
package com.melroria.shared.demandresponse.core.theme.navigation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.LocalNavHostController

/**
 * A top bar with only the back button, which navigates up.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBarNoTitle() {
    val controller = LocalNavHostController.current
    // The click lambda is remembered per controller, so IconButton gets the same callback across
    // recompositions.
    val onBack: () -> Unit = remember(controller) { { controller.navigateUp() } }
    TopAppBar(
        title = {},
        navigationIcon = { IconButton(onClick = onBack) { BackButton() } },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = LocalAppColors.current.background),
    )
}
