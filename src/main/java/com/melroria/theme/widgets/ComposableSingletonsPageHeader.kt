package com.melroria.theme.widgets

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.melroria.theme.R
import com.melroria.theme.colors.Colors

object ComposableSingletonsPageHeader {
    /**
     * Held in an object so each icon lambda is created once and reused. Both icons are decorative,
     * with no content description.
     */
    internal val arrowBackIcon: @Composable () -> Unit = {
        Icon(painterResource(id = R.drawable.ic_arrow_back), contentDescription = null, tint = Colors.gray8)
    }

    internal val closeIcon: @Composable () -> Unit = {
        Icon(painterResource(id = R.drawable.ic_close_gray), contentDescription = null, tint = Colors.gray8)
    }
}
