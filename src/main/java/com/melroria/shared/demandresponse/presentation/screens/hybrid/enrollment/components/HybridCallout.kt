/*
 * Renders a full-width callout row for the hybrid enrollment screens: a shaped, tinted card
 * holding an icon glyph, a remote image, a small gap and a text paragraph, in that order. Shape,
 * padding, spacing and the default background color come from the theme composition locals. Only
 * the background color can be overridden by the caller.
 */
package com.melroria.shared.demandresponse.presentation.screens.hybrid.enrollment.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.LocalShapes
import com.melroria.shared.demandresponse.core.theme.LocalSpacing
import com.melroria.shared.demandresponse.core.theme.widgets.Paragraph
import com.melroria.shared.demandresponse.presentation.components.FontIcon
import com.melroria.shared.demandresponse.presentation.components.HSpacer
import com.melroria.shared.demandresponse.presentation.components.RemoteImage
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.icons

/**
 * When color is null, the background falls back to the theme's lightCyanPastel. Children start at
 * the leading edge and are centered vertically in the row.
 */
@Composable
fun HybridCallOut(image: Replacements, text: String, color: Color? = null) {
  Row(
    modifier =
      Modifier.fillMaxWidth()
        .background(
          shape = LocalShapes.current.card4,
          color = color ?: LocalAppColors.current.lightCyanPastel,
        )
        .padding(LocalSpacing.current.topIncentiveCallOut),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The glyph is looked up in the icons table by the replaced value of the
    // FeatureCalloutFontIcon key and is drawn at a fixed 24sp.
    FontIcon(
      definition = icons[Replacements.FeatureCalloutFontIcon.replaced()],
      fontSize = 24.sp,
    )
    RemoteImage(Replacements.HybridIncentiveIcon, null)
    HSpacer(LocalSpacing.current.spacing2)
    // Weight 1f gives the paragraph all the width left after the icons and spacer, so the text
    // fills the rest of the row.
    Paragraph(text = text, modifier = Modifier.weight(1f))
  }
}

@Preview
@Composable
fun CallOutPreview() {
  // The sample text uses bracketed placeholders instead of real amounts.
  HybridCallOut(Replacements.FeatureCalloutImage, "Enroll to earn [XX bill credits + XX Sample Perks points]")
}
