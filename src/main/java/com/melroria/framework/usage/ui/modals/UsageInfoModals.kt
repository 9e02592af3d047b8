/*
 * Provides two Compose pieces for usage info: a themed modal bottom sheet wrapper and a
 * projected-usage explanation panel that can be passed to it as content. The wrapper owns
 * dismissal through the sheet's dismiss request, while the panel only reports a tap on its own
 * close icon through its onDismiss callback.
 */
package com.melroria.framework.usage.ui.modals

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.melroria.framework.usage.R
import com.melroria.theme.ReliantTheme

/**
 * Shared bottom sheet wrapper using theme colors.
 */
@Composable
fun UsageBottomSheet(
    state: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false),
    onDismiss: () -> Unit = {},
    content: @Composable () -> Unit
) {
    val containerColor: Color = ReliantTheme.colors.gray1
    // The dark-mode check reads the system setting rather than the theme, so the scrim is 60%
    // black in dark mode and 40% black in light mode.
    val scrimColor = if (isSystemInDarkTheme()) Color.Black.copy(alpha = 0.6f) else Color.Black.copy(alpha = 0.4f)
    // The default state keeps the partially expanded stop, and onDismiss runs when the sheet asks
    // to be dismissed, such as on a scrim tap or a downward drag.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        sheetState = state,
        containerColor = containerColor,
        scrimColor = scrimColor,
        properties = ModalBottomSheetDefaults.properties
    ) { content() }
}

/**
 * Draws only the panel and opens no sheet of its own, so onDismiss is called only from the close
 * icon and defaults to doing nothing.
 */
@Composable
fun ProjectedBillInfoBottomSheet(onDismiss: () -> Unit = {}) {
    val spacings = ReliantTheme.spacings

    // Uses gray1, the same color as the wrapper's container, with corners rounded by the medium
    // spacing so the panel blends into the sheet.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = ReliantTheme.colors.gray1,
                shape = RoundedCornerShape(spacings.medium)
            )
    ) {
        // There is no top padding, so the close row sits flush at the top while the sides and
        // bottom get the large spacing.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacings.large)
                .padding(bottom = spacings.large)
        ) {
            // Top row: close icon on top-right
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End
            ) {
                // The clickable modifier follows size, so the tap target is exactly the
                // large-spacing square of the icon.
                Icon(
                    painter = painterResource(id = R.drawable.ic_close_gray),
                    contentDescription = "Close",
                    modifier = Modifier
                        .size(spacings.large)
                        .clickable(onClick = { onDismiss() }),
                    tint = ReliantTheme.colors.gray8
                )
            }

            Spacer(modifier = Modifier.height(spacings.large))

            Text(
                text = stringResource(id = R.string.projected_usage),
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.header4,
            )

            Spacer(modifier = Modifier.height(spacings.small))

            Text(
                text = stringResource(id = R.string.projected_usage_description),
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.paragraphRegular,
            )
        }
    }
}

/**
 * Renders once in light and once in dark mode, inside ReliantTheme, which supplies the colors,
 * spacings and typography that the panel reads.
 */
@PreviewLightDark
@Composable
private fun ProjectedBillInfoBottomSheetPreview() {
    ReliantTheme {
        ProjectedBillInfoBottomSheet()
    }
}
