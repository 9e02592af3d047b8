/*
 * Draws the dark close drawable as a Material 3 icon, labelled "Close" for accessibility services.
 */
package com.melroria.framework.account.ui.tos.additionalservice

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.melroria.framework.account.R

@Composable
internal fun TosCloseIcon() {
    Icon(
        painter = painterResource(R.drawable.ic_close_dark),
        contentDescription = "Close",
    )
}
