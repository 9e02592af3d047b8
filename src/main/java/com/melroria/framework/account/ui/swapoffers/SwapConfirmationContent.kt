/*
 * Renders the body of a swap confirmation dialog: a centered title and subtitle, a thin horizontal
 * divider, then a row holding a cancel and a confirm text button separated by a vertical divider.
 * The two callbacks are fixed at construction and run only when the matching button is clicked, so
 * the caller decides what dismissing or confirming does.
 */
package com.melroria.framework.account.ui.swapoffers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melroria.framework.account.R
import com.melroria.framework.common.ui.compose.theme.paragraphTextStyle
import com.melroria.framework.common.ui.compose.theme.typography
import com.melroria.framework.common.ui.theme.Padding

/**
 * Keeps no state of its own; each composition reads only these constructor values plus string and
 * color resources.
 */
internal class SwapConfirmationContent(
    private val paddings: Padding,
    private val onRemindLaterDismiss: () -> Unit,
    private val onRemindLaterConfirmation: () -> Unit
) {

    /**
     * The operator lets a caller invoke an instance like a function; the column, divider and row
     * below are emitted as siblings into the caller's layout, so they stack vertically only when
     * that parent is a column.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(14.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.swap_dialog_title),
                modifier = Modifier
                    .fillMaxWidth(),
                color = colorResource(R.color.gray10),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = typography.h3
            )
            // The title-to-subtitle gap comes from the shared padding values, while the 14 dp
            // around the text block is fixed.
            Text(
                text = stringResource(R.string.swap_dialog_subtitle),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = paddings.medium),
                color = colorResource(R.color.gray10),
                textAlign = TextAlign.Center,
                style = paragraphTextStyle
            )
        }

        // A full-width, 1 dp tall spacer with a background acts as the divider between the text
        // and the buttons.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(colorResource(R.color.gray6))
        )
        // SpaceEvenly shares the spare width equally around the two buttons and the vertical
        // divider.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // Cancel runs onRemindLaterDismiss.
            TextButton(
                onClick = { onRemindLaterDismiss() },
            ) {
                Text(
                    text = stringResource(R.string.swap_dialog_cta_cancel),
                    color = colorResource(R.color.primaryColor),
                    textAlign = TextAlign.Center
                )
            }
            // A 1 dp wide spacer with a background forms the vertical divider; fillMaxHeight sizes
            // it to the row's height constraint.
            Spacer(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp)
                    .background(colorResource(R.color.gray6))
            )
            // Confirm runs onRemindLaterConfirmation.
            TextButton(
                onClick = { onRemindLaterConfirmation() },
            ) {
                Text(
                    text = stringResource(R.string.swap_dialog_cta_confirm),
                    color = colorResource(R.color.primaryColor),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
