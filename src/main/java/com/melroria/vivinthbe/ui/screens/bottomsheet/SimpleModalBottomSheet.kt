/*
 * Shows a modal bottom sheet that opens fully expanded, with a close icon and a header above
 * caller-supplied content. The sheet stays composed only while a local flag is true. The close
 * icon animates the sheet away in a coroutine, then clears the flag and reports the dismissal.
 * Other dismiss gestures go straight to the caller's callback.
 */
package com.melroria.vivinthbe.ui.screens.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melroria.theme.ReliantTheme
import com.melroria.vivinthbe.R

import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SimpleModalBottomSheet(
    sheetData: SheetData,
    content: @Composable () -> Unit,
    onDismissRequest: () -> Unit
) {
    // Skipping the partially expanded state means the sheet is either hidden or fully expanded, so
    // hide() has a single target and there is no half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The scope is tied to this composition, so a hide launched from it is cancelled if the
    // composable leaves composition.
    val scope = rememberCoroutineScope()
    // Starts true so the sheet shows on first composition, and remember keeps the value across
    // recompositions. Only the close icon's completion handler sets it to false.
    var showBottomSheet by remember { mutableStateOf(true) }

    // Nothing in this function sets the flag back to true, so after the close icon hides the sheet
    // it stays gone while this composable remains in composition.
    if (showBottomSheet) {
        // Scrim taps, back presses and swipe-downs call onDismissRequest directly and leave
        // showBottomSheet unchanged.
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            sheetState = sheetState,
            containerColor = ReliantTheme.colors.gray1,
            scrimColor = if (isSystemInDarkTheme()) Color(0x99000000) else Color(0x66000000),
        ) {

            // Only horizontal padding is applied, so the header row sits flush with the sheet's
            // top and bottom edges.
            Column(
                modifier = Modifier
                    .background(ReliantTheme.colors.gray1)
                    .fillMaxWidth()
                    .padding(
                        start = ReliantTheme.spacings.large,
                        bottom = 0.dp,
                        top = 0.dp,
                        end = ReliantTheme.spacings.large
                    )
            ) {
                // With indication set to null, tapping the icon shows no ripple or other press
                // feedback.
                Image(
                    painter = painterResource(id = R.drawable.ic_close_gray),
                    contentDescription = stringResource(id = R.string.close),
                    modifier = Modifier
                        .align(Alignment.End)
                        .wrapContentSize()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) {
                            // invokeOnCompletion runs even when the hide is cancelled, for example
                            // by a drag that interrupts the animation. The isVisible check means
                            // the sheet is removed and onDismissRequest fires only once the sheet has
                            // actually finished hiding.
                            scope.launch { sheetState.hide() }.invokeOnCompletion {
                                if (!sheetState.isVisible) {
                                    showBottomSheet = false
                                    onDismissRequest()
                                }
                            }
                        }
                )

                // A null header renders as empty text, so the close icon's row still appears.
                Text(
                    text = sheetData.header.orEmpty(),
                    color = ReliantTheme.colors.gray10,
                    style = ReliantTheme.typography.header4
                )
            }
            // Content sits outside the padded Column, so it does not inherit the large horizontal
            // spacing.
            content.invoke()

        }
    }
}
