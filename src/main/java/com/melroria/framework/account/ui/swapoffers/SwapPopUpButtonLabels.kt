/*
 * Provides two composable lambdas with a RowScope receiver that fit button content slots. They
 * render the fixed labels "No" and "Yes" in blue with h3 typography, and they are internal to this
 * module.
 */
package com.melroria.framework.account.ui.swapoffers

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.melroria.framework.account.R
import com.melroria.framework.common.ui.compose.theme.typography

object SwapPopUpButtonLabels {
    internal val noLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = "No",
            color = colorResource(id = R.color.blue),
            style = typography.h3
        )
    }
    internal val yesLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = "Yes",
            color = colorResource(id = R.color.blue),
            style = typography.h3
        )
    }
}
