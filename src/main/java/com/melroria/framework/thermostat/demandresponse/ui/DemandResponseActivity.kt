package com.melroria.framework.thermostat.demandresponse.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.melroria.framework.thermostat.demandresponse.theme.darkThemeColorsToExport
import com.melroria.framework.thermostat.demandresponse.theme.lightThemeColorsToExport
import com.melroria.framework.thermostat.demandresponse.theme.spacingToExport

/**
 * DemandResponseActivity.kt
 * UI: Shows a loader
 * The main loader small card UI. Background can be spotted with Alpha.
 */
@Composable
fun ShowLoaderUi() {
    // Both themes share the field names gray1 and lightCyanUi, so picking the set once styles the
    // card and the spinner together.
    val colors = if (isSystemInDarkTheme()) darkThemeColorsToExport else lightThemeColorsToExport

    // Full-screen scrim dims whatever lies beneath. Dark theme uses 0.4 alpha black, lighter than
    // the 0.6 used in light theme.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                if (isSystemInDarkTheme()) Color.Black.copy(alpha = 0.4f)
                else Color.Black.copy(alpha = 0.6f)
            ),
        contentAlignment = Alignment.Center
    ) {
            // Fixed 93dp square card with 48dp spinner leaves about 22.5dp margin per side.
            // Elevation reuses spacing1, the same token as the stroke width.
            Card(
                modifier = Modifier
                    .width(93.dp)
                    .height(93.dp),
                shape = RoundedCornerShape(5.dp),
                colors = CardDefaults.cardColors(
                    containerColor = colors.gray1
                ),
                elevation = CardDefaults.cardElevation(defaultElevation = spacingToExport.spacing1)
            ) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // No progress value is passed, so the indicator spins indeterminately until
                    // this composable leaves the composition.
                    CircularProgressIndicator(
                        modifier = Modifier
                            .width(48.dp)
                            .height(48.dp),
                        color = colors.lightCyanUi,
                        strokeWidth = spacingToExport.spacing1
                    )
                }
            }
    }
}
