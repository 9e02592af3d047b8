/*
 * Two modal error dialogs built with Compose: a yes/no confirmation whose texts come from fixed
 * string resources, and a single-button dialog whose title and subtitle the caller supplies. Both
 * share one layout: a fixed-size card holding a weighted text column, a 1 dp divider and a 44 dp
 * button row. Back press and outside taps are switched off, so the dialog stays on screen until
 * the caller removes it from composition, usually inside one of the button callbacks. The two
 * previews render each dialog with empty handlers.
 */
package com.melroria.framework.tos.ui.screens.errorstates

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.melroria.framework.tos.R
import com.melroria.theme.ReliantTheme

/**
 * Shows a confirmation with a yes and a no button, each forwarding to its own callback. The dialog
 * does not hide itself, so the caller must stop composing it when a button is tapped. onDismiss
 * defaults to a no-op and goes only to the dialog's dismiss request.
 */
@Composable
fun ShowTosErrorDialog(
    onDismiss: () -> Unit = {},
    onYesClicked: () -> Unit,
    onNoClicked: () -> Unit
) {
    // With both dismiss flags false, neither the back button nor a tap on the scrim closes the
    // dialog, so the buttons are the intended way out.
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        ),
    ) {
        // The card's size is fixed. Its 156 dp height is split into the 44 dp button row, the 1 dp
        // divider and 111 dp left for the text column. After 16 dp of padding at top and bottom,
        // 79 dp remain for the title and description.
        Card(
            Modifier
                .height(156.dp)
                .width(270.dp),
            RoundedCornerShape(ReliantTheme.spacings.medium),
            colors = CardDefaults.cardColors(containerColor = ReliantTheme.colors.gray4),
        ) {
            // weight(1f) in the card's column scope lets this column take whatever height the
            // divider and button row leave, which is 111 dp here. Arrangement.Center keeps short
            // text vertically centred in that space.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.calendar_error_title),
                    modifier = Modifier.fillMaxWidth(),
                    color = ReliantTheme.colors.gray10,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = ReliantTheme.typography.header3
                )

                Text(
                    text = stringResource(id = R.string.calendar_error_dilog_desc),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = ReliantTheme.spacings.xSmall),
                    color = ReliantTheme.colors.gray10,
                    textAlign = TextAlign.Center,
                    style = ReliantTheme.typography.paragraphRegular
                )
            }

            // One value sets both the horizontal divider and the vertical separator between the
            // buttons, so the two lines stay the same thickness.
            val thickness = 1f
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(thickness.dp)
                    .background(ReliantTheme.colors.gray6)
            )

            // SpaceEvenly puts equal gaps around the yes button, the separator and the no button
            // across the 270 dp width.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                TextButton(onClick = { onYesClicked() }) {
                    Text(
                        text = stringResource(id = R.string.small_check_yes),
                        textAlign = TextAlign.Center,
                        color = ReliantTheme.colors.cyanUi,
                        fontWeight = FontWeight.Bold,
                        style = ReliantTheme.typography.labelMedium,
                    )
                }
                // fillMaxHeight stretches this separator over the row's full 44 dp, making a
                // vertical line between the two buttons.
                Spacer(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(thickness.dp)
                        .background(ReliantTheme.colors.gray6)
                )
                TextButton(onClick = { onNoClicked() }) {
                    Text(
                        text = stringResource(id = R.string.small_check_no),
                        textAlign = TextAlign.Center,
                        color = ReliantTheme.colors.cyanUi,
                        fontWeight = FontWeight.Bold,
                        style = ReliantTheme.typography.labelMedium,

                        )
                }
            }
        }
    }
}


/**
 * Single-button variant that shows caller-supplied text. onOkClicked defaults to onDismiss, so a
 * caller passing only onDismiss gets the same action from the OK button. If both are omitted, the
 * button does nothing.
 */
@Composable
fun ShowErrorDialog(title: String, subTitle: String, onDismiss: () -> Unit = {}, onOkClicked: () -> Unit = onDismiss) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        ),
    ) {
        Card(
            Modifier
                .height(156.dp)
                .width(270.dp),
            RoundedCornerShape(ReliantTheme.spacings.medium),
            colors = CardDefaults.cardColors(containerColor = ReliantTheme.colors.gray4),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    color = ReliantTheme.colors.gray10,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = ReliantTheme.typography.header3
                )

                Text(
                    text = subTitle,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = ReliantTheme.spacings.xSmall),
                    color = ReliantTheme.colors.gray10,
                    textAlign = TextAlign.Center,
                    style = ReliantTheme.typography.paragraphRegular
                )
            }

            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(ReliantTheme.colors.gray6)
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // fillMaxWidth makes the whole 270 dp row the tap target for the one button, which
                // the Center arrangement alone would not do.
                TextButton(modifier = Modifier.fillMaxWidth(), onClick = onOkClicked) {
                    Text(
                        text = stringResource(id = R.string.calendar_error_dilog_button),
                        textAlign = TextAlign.Center,
                        color = ReliantTheme.colors.cyanUi,
                        fontWeight = FontWeight.Bold,
                        style = ReliantTheme.typography.labelMedium,
                    )
                }
            }
        }
    }
}


@Preview
@Composable
private fun ShowTosErrorDialogPreview() {
    // Arguments map by position to onDismiss, onYesClicked and onNoClicked, all empty.
    ShowTosErrorDialog({}, { }, {})
}

@Preview
@Composable
private fun ShowErrorDialogPreview() {
    // Arguments map by position to title, subTitle, onDismiss and onOkClicked. The same resource
    // fills both title and subtitle.
    ShowErrorDialog(
        stringResource(id = R.string.calendar_error_title),
        stringResource(id = R.string.calendar_error_title),
        {},
        {})
}
