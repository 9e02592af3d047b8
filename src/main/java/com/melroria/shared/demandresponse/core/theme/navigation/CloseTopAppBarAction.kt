/*
 * Shows a close icon button for a top app bar that calls the caller's onClose callback when
 * tapped.
 */
package com.melroria.shared.demandresponse.core.theme.navigation

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.melroria.shared.demandresponse.R

@Composable
fun CloseTopAppBarAction(
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {

    // The caller's modifier goes on the button, not the icon, so it sizes and places the whole tap
    // target.
    IconButton(
        onClick = { onClose() },
        modifier = modifier
    ) {
        // The icon is drawn from a vector drawable resource in this module.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.outline_close_24),
            contentDescription = null
        )
    }

}
