/*
 * Provides the back-arrow header icon as a composable singleton object, labelled "Back" for
 * accessibility, so every header shares one instance.
 */
package com.melroria.vivinthbe.ui.widgets

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.melroria.vivinthbe.R

internal object PageHeaderBackIcon : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Image(
            painter = painterResource(id = R.drawable.ic_arrow_back),
            contentDescription = "Back",
        )
    }
}
