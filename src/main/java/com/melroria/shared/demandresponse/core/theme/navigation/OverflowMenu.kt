/*
 * Shows an overflow icon button that opens a dropdown of labelled actions. One remembered boolean
 * drives both the button's toggle and the menu's expanded state, and picking an item closes the
 * menu before running that item's callback.
 */
package com.melroria.shared.demandresponse.core.theme.navigation

import androidx.compose.foundation.background
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.melroria.shared.demandresponse.R
import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.widgets.Paragraph

@Composable
fun OverflowMenu(
    items: List<Pair<String, () -> Unit>>,
) {
    // Kept across recompositions, so a second tap on the icon while the menu is open closes it
    // again.
    var displayMenu by remember { mutableStateOf(false) }

    IconButton(onClick = { displayMenu = !displayMenu }) {
        Icon(
            imageVector = Icons.Default.MoreVert,
            contentDescription = stringResource(R.string.main_content_description_overflow_options),
            tint = LocalAppColors.current.onBackground
        )
    }

    DropdownMenu(
        expanded = displayMenu,
        onDismissRequest = {
            displayMenu = false
        },
        modifier = Modifier.background(LocalAppColors.current.background),
    ) {
        items.forEach {
            // Keyed on the pair, so the click lambda is rebuilt only when an item's label or
            // callback changes.
            val action = remember(it) {
                {
                    // Flips the shared flag, which is true while the menu shows, so the menu
                    // closes before the action runs.
                    displayMenu = !displayMenu
                    it.second.invoke()
                }
            }
            DropdownMenuItem(
                text = {
                    Paragraph(it.first)
                },
                onClick = action,
            )
        }
    }
}
