/*
 * Shows the download drawable as a Material 3 icon.
 */
package com.melroria.framework.account.ui.tos.enrollmentcomplete

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.melroria.framework.account.R

@Composable
fun TosDocumentsTabFragmentIcon() {
    // The Color.Unspecified tint keeps the drawable's own colors rather than applying the
    // surrounding content color.
    Icon(
        painter = painterResource(id = R.drawable.download_icon),
        contentDescription = "",
        tint = Color.Unspecified,
    )
}
