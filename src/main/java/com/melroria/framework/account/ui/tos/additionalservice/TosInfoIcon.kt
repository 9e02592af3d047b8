/*
 * Draws the info drawable as a Material 3 icon labelled "Info", with Color.Unspecified skipping
 * tinting so the drawable keeps its own colours.
 */
package com.melroria.framework.account.ui.tos.additionalservice

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.melroria.framework.account.R

@Composable
internal fun TosInfoIcon() {
    Icon(
        painter = painterResource(R.drawable.ic_info_icon),
        contentDescription = "Info",
        tint = Color.Unspecified
    )
}
