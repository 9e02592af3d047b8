/*
 * Lays out one ImageSectionData as a full-width row: a fixed 64 dp image aligned to the top, then
 * a column that stacks the title over the message. All insets and gaps come from the theme's
 * LocalCustomPaddings, so the row's spacing follows whatever padding set the surrounding
 * composition provides.
 */
package com.melroria.framework.billing.ui.amb.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melroria.framework.common.ui.compose.theme.paragraphTextMediumStyle
import com.melroria.framework.common.ui.compose.theme.paragraphTextStyle
import com.melroria.framework.common.ui.compose.widgets.Label
import com.melroria.framework.common.ui.compose.widgets.Paragraph
import com.melroria.framework.common.ui.theme.LocalCustomPaddings

/**
 * A row of an AMB page: the section's image on the left, its title and text on the right.
 */
@Composable
fun CustomImageInfoGridWithTitle(data: ImageSectionData) {
    // Read once per composition. The large step serves both as the row's horizontal inset and as
    // the gap between image and text, so changing it moves both together.
    val padding = LocalCustomPaddings.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = padding.large, vertical = padding.medium),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The title doubles as the image's content description, so accessibility services read the
        // same words as the label beside it.
        Image(
            painter = painterResource(id = data.resourceImg),
            contentDescription = data.title,
            modifier = Modifier.size(64.dp)
        )
        Spacer(modifier = Modifier.width(padding.large))
        Column {
            Label(text = data.title, style = paragraphTextMediumStyle)
            Spacer(modifier = Modifier.height(padding.small))
            Paragraph(text = data.message, style = paragraphTextStyle)
        }
    }
}
