/*
 * Shows a notice for a day with no usage data: a cyan rounded box with two text lines (the second
 * filled with tdspName) beside a tinted info icon, then a full-width outlined button. The outer
 * gray column stacks the box, a spacer and the button from the top. It keeps no state, and its
 * only output is the click callback.
 */
package com.melroria.framework.usage.ui.screens.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.melroria.framework.usage.R
import com.melroria.theme.ReliantTheme
import com.melroria.theme.widgets.ButtonOutLined

/**
 * The callback defaults to a no-op, so the button does nothing unless the caller passes a handler.
 */
@Composable
fun NoDayAvailableUsageDataComponent(
    tdspName: String,
    onViewMostRecentClick: (Boolean) -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = ReliantTheme.colors.gray1)
            .padding(ReliantTheme.spacings.medium),
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = ReliantTheme.colors.pastelCyan,
                    shape = RoundedCornerShape(ReliantTheme.spacings.xSmall)
                )
                .padding(ReliantTheme.spacings.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all the row width the icon does not use. Long text
            // then wraps instead of pushing the icon off the trailing edge.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = stringResource(R.string.no_usage_date_line_1),
                    color = ReliantTheme.colors.gray10,
                    style = ReliantTheme.typography.labelMedium
                )
                Spacer(modifier = Modifier.size(ReliantTheme.spacings.xSmall))
                // tdspName is passed as the format argument of the string resource, so the second
                // line names whatever provider string the caller gives.
                Text(
                    text = stringResource(R.string.no_usage_date_line_2, tdspName),
                    color = ReliantTheme.colors.gray10,
                    style = ReliantTheme.typography.labelMedium
                )
            }
            // SrcIn keeps the drawable's alpha shape and replaces its colors with cyanUi.
            Image(
                painter = painterResource(id = R.drawable.ic_info_icon),
                colorFilter = ColorFilter.tint(ReliantTheme.colors.cyanUi, blendMode = BlendMode.SrcIn),
                contentDescription = "Info"
            )
        }
        Spacer(modifier = Modifier.size(ReliantTheme.spacings.medium))
        ButtonOutLined(
            modifier = Modifier.fillMaxWidth(),
            onClick = { onViewMostRecentClick(true) },
            label = stringResource(R.string.view_most_recent_data),
            style = ReliantTheme.typography.header5
        )
    }
}

@RHPWhiteBackgroundPreview
@Composable
fun NoDayAvailableUsageDataComponentPreview() {
    ReliantTheme {
        // Only tdspName is given, so the preview's button uses the default no-op callback.
        NoDayAvailableUsageDataComponent("US Edison")
    }
}
