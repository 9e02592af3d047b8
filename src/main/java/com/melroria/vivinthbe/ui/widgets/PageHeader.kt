package com.melroria.vivinthbe.ui.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melroria.theme.ReliantTheme
import com.melroria.vivinthbe.R

/**
 * Header bar with a centered title, optional back and close buttons and an optional divider below.
 *
 * @param title text shown in the middle of the header
 * @param showDivider whether a divider is drawn under the header
 * @param onBackClick click handler of the back button; the button is hidden when null
 * @param onCloseClick click handler of the close button; the button is hidden when null
 */
@Composable
fun PageHeader(
    title: String = "",
    showDivider: Boolean = true,
    onBackClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Box stacks its children, so the title and both buttons share one 56dp row and are placed
        // by their own align modifiers.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .background(ReliantTheme.colors.gray1)
        ) {
            // Horizontal padding of 64dp on each side keeps the centered title clear of the back
            // and close buttons, so a long title never runs under them; the padding applies even
            // when neither button is shown.
            Text(
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth()
                    .padding(horizontal = 64.dp),
                text = title,
                style = ReliantTheme.typography.header3,
                color = ReliantTheme.colors.gray10,
                textAlign = TextAlign.Center
            )

            // The back button is composed only when a handler is given, so passing null removes it
            // from layout rather than disabling it.
            onBackClick?.let {
                // Declared after the title so it is drawn on top and receives touches where the
                // two overlap.
                IconButton(
                    onClick = it,
                    modifier = Modifier.align(Alignment.CenterStart),
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_arrow),
                        contentDescription = "icon_back_header"
                    )
                }
            }

            onCloseClick?.let {
                IconButton(
                    onClick = it,
                    modifier = Modifier.align(Alignment.CenterEnd),
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_close),
                        contentDescription = "icon_close_header"
                    )
                }
            }
        }

        // The divider sits below the Box, outside its 56dp height, so turning it on adds 1dp to
        // the header's total height.
        if (showDivider) {
            HorizontalDivider(
                thickness = 1.dp,
                color = ReliantTheme.colors.gray5
            )
        }
    }
}

@Preview
@Composable
private fun ShowPageHeader() {
    // Both handlers are non-null here so the preview shows both buttons.
    PageHeader(
        title = stringResource(id = R.string.vivint_smart_thermostat_tc),
        onBackClick = {},
        onCloseClick = {}
    )
}
