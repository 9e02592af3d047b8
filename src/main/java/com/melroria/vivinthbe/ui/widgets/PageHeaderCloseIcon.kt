/*
 * Provides the gray close header icon as a composable singleton object, labelled "Close" for
 * accessibility, so every header shares one instance.
 */
package com.melroria.vivinthbe.ui.widgets

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.melroria.vivinthbe.R

internal object PageHeaderCloseIcon : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Image(
            painter = painterResource(id = R.drawable.ic_close_gray),
            contentDescription = "Close",
        )
    }
}
