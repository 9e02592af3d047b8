/*
 * Two stateless composables build usage-screen states: an indeterminate spinner on a full-width
 * gray band, and a red error card with two localized messages and a warning icon. Both take their
 * colors, spacing and typography from ReliantTheme, and the previews wrap each one in ReliantTheme
 * so those values resolve. Neither takes parameters, so the caller decides when to show each.
 */
package com.melroria.framework.usage.ui.screens.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melroria.framework.usage.R
import com.melroria.theme.ReliantTheme

@Composable
fun UsageLoader() {
    // Background comes before padding, so the gray fill also covers the xlarge padding around the
    // spinner.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(ReliantTheme.colors.gray1)
            .padding(ReliantTheme.spacings.xlarge),
        contentAlignment = Alignment.Center
    ) {
        // No progress value is passed, so the indicator spins continuously at a fixed 60dp size
        // and 4dp stroke.
        CircularProgressIndicator(
            modifier = Modifier.size(60.dp),
            color = ReliantTheme.colors.cyanUi,
            strokeWidth = 4.dp
        )
    }
}

@Composable
fun DataNotAvailableError() {
    // The outer padding sets no top value, so the card sits directly under the content above it,
    // with medium insets at the sides and bottom.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = ReliantTheme.spacings.medium,
                end = ReliantTheme.spacings.medium,
                bottom = ReliantTheme.spacings.medium
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The red rounded background is applied before the inner padding, so that padding falls
        // inside the colored card.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = ReliantTheme.colors.red1,
                    shape = RoundedCornerShape(4.dp)
                )
                .padding(ReliantTheme.spacings.medium),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Weight 1f gives the text all the width the icon leaves, so long messages wrap and
            // the icon stays at the end of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.error_message_1),
                    color = ReliantTheme.colors.redUi,
                    style = ReliantTheme.typography.labelMedium,
                )

                Text(
                    text = stringResource(id = R.string.error_message_2),
                    modifier = Modifier.padding(top = ReliantTheme.spacings.xSmall),
                    color = ReliantTheme.colors.redUi,
                    style = ReliantTheme.typography.paragraphRegular,
                )
            }

            Image(
                painter = painterResource(id = R.drawable.ic_warning_icon),
                contentDescription = "Error",
                modifier = Modifier.padding(horizontal = ReliantTheme.spacings.small)
            )
        }
    }
}

// ---------- Previews ----------

@Preview
@Composable
private fun UsageLoaderPreview() {
    // ReliantTheme supplies the theme values that the component reads.
    ReliantTheme {
        Column {
            UsageLoader()
        }
    }
}

@Preview
@Composable
private fun DataNotAvailableErrorPreview() {
    ReliantTheme {
        Column {
            DataNotAvailableError()
        }
    }
}
