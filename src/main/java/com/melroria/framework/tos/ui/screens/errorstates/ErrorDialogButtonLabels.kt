/*
 * Bundles reusable OK, No and Yes button labels as RowScope content lambdas, so they can be passed
 * straight into Row-based button slots.
 */
package com.melroria.framework.tos.ui.screens.errorstates

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.melroria.framework.tos.R
import com.melroria.theme.ReliantTheme

internal object ErrorDialogButtonLabels {
  /**
   * All three labels share header3 typography and blue2 color, and only the string resource
   * differs, so a style change must be made in each.
   */
  val okButtonLabel: @Composable() (RowScope.() -> Unit) = {
    Text(stringResource(R.string.ok_txt), style = ReliantTheme.typography.header3, color =
        ReliantTheme.colors.blue2)
  }

  val noButtonLabel: @Composable() (RowScope.() -> Unit) = {
    Text(stringResource(R.string.no_txt), style = ReliantTheme.typography.header3, color =
        ReliantTheme.colors.blue2)
  }

  val yesButtonLabel: @Composable() (RowScope.() -> Unit) = {
    Text(stringResource(R.string.yes_txt), style = ReliantTheme.typography.header3, color =
        ReliantTheme.colors.blue2)
  }
}
