/*
 * Draws a Material 3 top bar whose title uses the h3 style from LocalTypography, recolored with
 * the theme's primary color, and whose back-arrow button calls onBack when tapped.
 */
package com.melroria.shared.demandresponse.presentation.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.LocalTypography

@Composable
fun AppBar(title: String, onBack: () -> Unit) {
    TopAppBar(title = {
        Text(
            title,
            textAlign = TextAlign.Justify,
            style = LocalTypography.current.h3.copy(color = LocalAppColors.current.primaryColor)
        )
    }, navigationIcon = {
        IconButton(onClick = { onBack() }) {
            // The auto-mirrored arrow flips direction in right-to-left layouts, and the null
            // contentDescription gives it no spoken label.
            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
    })
}
