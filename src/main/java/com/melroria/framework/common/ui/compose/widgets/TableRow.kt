package com.melroria.framework.common.ui.compose.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.melroria.framework.common.R
import com.melroria.framework.common.ui.theme.Spacing

/**
 * Draws a clickable text row and, unless showDivider is false, a full-width divider under it.
 * textRes defaults to 0, not null; 0 is treated as no resource, so a caller passing neither text
 * nor textRes gets a row without text.
 */
@Composable
fun TableRow(
    textRes: Int? = 0,
    text: String? = null,
    onClick: () -> Unit,
    showDivider: Boolean = true,
) {
    // Explicit text takes precedence over the string resource
    val showText = when {
        (text.isNullOrEmpty().not()) -> text
        (textRes == null || textRes == 0).not() -> stringResource(id = textRes!!)
        else -> null
    }
    Row(
        modifier = Modifier
            .clickable {
                onClick()
            }
            .padding(
                horizontal = Spacing.Tabs.horizontalPadding,
                vertical = Spacing.medium,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // With empty text and a null textRes, showText is null: the row keeps its padding and
        // click area but draws no text.
        showText?.let {
            Paragraph(
                text = it,
                modifier = Modifier.weight(1f),
                color = colorResource(id = R.color.gray10),
                style = MaterialTheme.typography.body2,
            )
        }
    }
    // The divider sits outside the Row, so it spans the full width without the row's horizontal
    // padding.
    if (showDivider) {
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(id = R.color.gray5),
        )
    }
}
