/*
 * Draws a close icon image, labelled for accessibility with the close string and tinted from the
 * app colour palette.
 */
package com.melroria.shared.demandresponse.core.theme.navigation

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import com.melroria.shared.demandresponse.R
import com.melroria.shared.demandresponse.core.theme.LocalAppColors

@Composable
fun CloseButton(modifier: Modifier = Modifier) {
    Image(
        imageVector = Icons.Default.Close,
        contentDescription = stringResource(R.string.close),
        modifier = modifier,
        colorFilter = ColorFilter.tint(
            if (isSystemInDarkTheme()) LocalAppColors.current.gray8 else LocalAppColors.current.gray8
        )
    )
}
