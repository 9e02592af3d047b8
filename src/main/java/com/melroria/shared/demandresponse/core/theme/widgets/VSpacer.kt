package com.melroria.shared.demandresponse.core.theme.widgets

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Plain number overload; the value is read as dp, so 20 gives a 20.dp high gap.
 */
@Composable
fun VSpacer(size: Int) {
    Spacer(Modifier.height(size.dp))
}

@Composable
fun VSpacer(size: Dp) {
    Spacer(Modifier.height(size))
}
