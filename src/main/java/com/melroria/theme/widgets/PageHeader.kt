/*
 * Draws a page's title row: an optional back arrow, the title and an optional close icon, each
 * button present only when its callback is non-null. The icon contents come from fields of
 * ComposableSingletonsPageHeader, so every header reuses the same two lambdas.
 */
package com.melroria.theme.widgets

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.melroria.theme.ReliantTheme
import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource
import com.melroria.theme.R
import com.melroria.theme.colors.Colors

/**
 * Title row of a page: a back arrow when onBackClick is given, the title in header3, and a close
 * icon at the end when onCloseClick is given.
 */
@Composable
fun PageHeader(
    title: String,
    modifier: Modifier = Modifier,
    onBackClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = ReliantTheme.spacings.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Without a back callback no button is drawn, so the title starts at the row's leading
        // edge.
        if (onBackClick != null) {
            IconButton(onClick = onBackClick, content = ComposableSingletonsPageHeader.arrowBackIcon)
        }
        // weight(1f) hands the title all the width the buttons leave, which pushes the close icon
        // to the row's end even for a short title.
        Text(
            text = title,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = ReliantTheme.spacings.medium),
            style = ReliantTheme.typography.header3,
            color = ReliantTheme.colors.gray8,
        )
        if (onCloseClick != null) {
            IconButton(onClick = onCloseClick, content = ComposableSingletonsPageHeader.closeIcon)
        }
    }
}

/**
 * Built once and shared by every PageHeader; both icons have no content description.
 */
object ComposableSingletonsPageHeader {
    internal val arrowBackIcon: @Composable () -> Unit = {
        Icon(painterResource(id = R.drawable.ic_arrow_back), contentDescription = null, tint = Colors.gray8)
    }

    internal val closeIcon: @Composable () -> Unit = {
        Icon(painterResource(id = R.drawable.ic_close_gray), contentDescription = null, tint = Colors.gray8)
    }
}
