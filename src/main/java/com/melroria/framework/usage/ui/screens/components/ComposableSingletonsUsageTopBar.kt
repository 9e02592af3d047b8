package com.melroria.framework.usage.ui.screens.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.melroria.framework.usage.R
import com.melroria.theme.ReliantTheme

/**
 * Holds the top bar title as one stored lambda; maxLines = 1 keeps it to a single line however
 * long the localized string runs.
 */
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
