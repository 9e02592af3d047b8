/*
 * Draws a centre-aligned top app bar with a gray1 background, an empty title and a back-arrow
 * image as its navigation icon. Tapping the arrow calls onBackClick. The preview renders the bar
 * with its default no-op callback. A separate singleton holds a one-line title composable styled
 * in gray10 header3.
 */
package com.melroria.framework.usage.ui.screens.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melroria.framework.usage.R
import com.melroria.theme.ReliantTheme
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource

@Composable
fun UsageTopBar(
    onBackClick: () -> Unit = {},
) {
    // The interaction source is remembered so it survives recomposition. The ripple is unbounded
    // with a 24dp radius, so it spreads past the 24dp arrow instead of being clipped to the image.
    CenterAlignedTopAppBar(
        title = {},
        navigationIcon = {
            val interactionSource = remember { MutableInteractionSource() }
            Image(
                painter = painterResource(R.drawable.ic_arrow_back),
                contentDescription = "Back Arrow",
                modifier = Modifier
                    .padding(start = ReliantTheme.spacings.medium)
                    .size(24.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = ripple(bounded = false, radius = 24.dp),
                        onClick = { onBackClick() },
                    ),
            )
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = ReliantTheme.colors.gray1,
        ),
    )
}

@Preview
@Composable
fun UsageTopBarPreview() {
    // With the default callback, tapping the arrow in the preview does nothing.
    UsageTopBar()
}

object ComposableSingletonsUsageTopBar {
  // Single-line "usage break down" title of the top bar
  internal val usageTopBarTitle: @Composable () -> Unit = {
      Text(
          stringResource(R.string.usage_break_down),
          color = ReliantTheme.colors.gray10,
          maxLines = 1,
          style = ReliantTheme.typography.header3
      )
  }
}
