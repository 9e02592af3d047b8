package com.melroria.framework.tos.ui.screens.landingpage

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.melroria.framework.tos.R

/** Banner at the top of the pending screen; its card is drawn over the lower edge. */
@Composable
fun TosHeaderSection(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(id = R.drawable.tos_banner_image),
        contentDescription = stringResource(id = R.string.tos_pending_banner_image),
        modifier = modifier.fillMaxWidth(),
        contentScale = ContentScale.FillWidth
    )
}
