/*
 * Draws a bordered, clickable row card. A weighted column holds the title above a Paragraph
 * description, a green pill shows the status text, and a cyan arrow closes the row. The whole row
 * calls onClick when tapped.
 */
package com.melroria.framework.common.ui.compose.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melroria.framework.common.ui.compose.theme.labelStyle
import com.melroria.framework.common.ui.compose.theme.paragraphTextMediumStyle
import com.melroria.framework.common.ui.compose.theme.subTextStyle
import com.melroria.framework.common.ui.theme.BrandColors
import com.melroria.framework.common.ui.theme.Spacing

/**
 * A tappable card in three columns: title over description, a status pill, and an arrow.
 */
@Composable
fun ThreeColumnCard(
    title: String,
    description: String,
    statusText: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, and border and clickable precede padding, so the outline
    // and tap area enclose the inner padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, BrandColors.gray5, RoundedCornerShape(8.dp))
            .clickable { onClick() }
            .padding(Spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives this column the width left after the pill and icon are measured, so
        // long text wraps instead of pushing them off the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, style = paragraphTextMediumStyle, color = BrandColors.gray10)
            Paragraph(text = description, modifier = Modifier.padding(top = Spacing.smallest))
        }
        // The outer padding spaces the pill from its neighbours, the background fills inside it,
        // and the second padding insets the text within the rounded fill.
        Text(
            text = statusText,
            style = labelStyle.merge(subTextStyle),
            color = BrandColors.greenUi,
            modifier = Modifier
                .padding(horizontal = Spacing.small)
                .background(BrandColors.pastelGreen, RoundedCornerShape(12.dp))
                .padding(horizontal = Spacing.small, vertical = Spacing.smallest)
        )
        // The null contentDescription makes accessibility services treat the arrow as decoration.
        Icon(
            imageVector = Icons.Filled.KeyboardArrowRight,
            contentDescription = null,
            tint = BrandColors.cyanUi
        )
    }
}
