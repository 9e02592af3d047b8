package com.melroria.framework.promos.ui.promooffers

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.melroria.framework.promos.R

/**
 * Shared close icon lambda, held as a top-level value so each use gets the same instance.
 */
internal val closeIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_header_close),
        contentDescription = "close",
        tint = colorResource(id = R.color.gray9)
    )
}
