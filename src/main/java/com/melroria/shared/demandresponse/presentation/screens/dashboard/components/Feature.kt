/*
 * Draws a full-width card in the theme's card shape, background color and 5dp elevation, holding a
 * single horizontally centered promo header. The preview function wraps the card in the preview
 * theme so it can be rendered outside the app.
 */
package com.melroria.shared.demandresponse.presentation.screens.dashboard.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.LocalShapes
import com.melroria.shared.demandresponse.core.theme.widgets.Header2
import com.melroria.shared.demandresponse.utils.PreviewDemandResponseTheme
import com.melroria.shared.demandresponse.utils.Replacements

@Composable
fun Feature() {
    Card(
        shape = LocalShapes.current.card,
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = LocalAppColors.current.background
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 5.dp)
    ) {
        FeatureSmallPromoHeader()
    }
}

/**
 * Declared as a ColumnScope extension because align(Alignment.CenterHorizontally) is only
 * available inside a column scope, and the material3 Card content lambda supplies one.
 */
@Composable
fun ColumnScope.FeatureSmallPromoHeader() {
    // The align modifier centers the header within the card, while TextAlign.Center also centers
    // each wrapped line of text.
    Header2(
        key = Replacements.FeaturePromoHeader,
        modifier = Modifier
            .align(Alignment.CenterHorizontally),
        style = TextStyle(textAlign = TextAlign.Center)
    )
}

@Composable
@Preview
fun DashboardScreenPreview() {
    PreviewDemandResponseTheme {
        Feature()
    }
}
