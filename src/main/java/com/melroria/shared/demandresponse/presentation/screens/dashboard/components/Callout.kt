/*
 * Draws a vertically centered callout row on an orange pastel background. It shows a fixed font
 * icon, then a remote image and a paragraph chosen by the caller's replacement keys. Only the
 * image and text change between calls.
 */
package com.melroria.shared.demandresponse.presentation.screens.dashboard.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.LocalSpacing
import com.melroria.shared.demandresponse.core.theme.widgets.Paragraph
import com.melroria.shared.demandresponse.presentation.components.FontIcon
import com.melroria.shared.demandresponse.presentation.components.HSpacer
import com.melroria.shared.demandresponse.presentation.components.RemoteImage
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.icons

@Composable
fun CallOut(image: Replacements, text: Replacements) {
  // Background comes before padding in the chain, so the orange fill also covers the spacing1
  // inset around the content.
  Row(
      verticalAlignment = Alignment.CenterVertically,
      modifier = Modifier.background(LocalAppColors.current.orangePastel).padding((LocalSpacing.current.spacing1))) {
        // The glyph is looked up in icons by the resolved feature-callout replacement, so it never
        // depends on the image or text arguments.
        FontIcon(definition = icons[Replacements.FeatureCalloutFontIcon.replaced()], fontSize = 24.sp)
        RemoteImage(key = image, contentDescription = null)
        // The spacing3 gap sits only between the image and the text; the icon and image touch.
        HSpacer(width = LocalSpacing.current.spacing3)
        Paragraph(text)
      }
}
