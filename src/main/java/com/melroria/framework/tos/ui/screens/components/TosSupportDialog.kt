/*
 * Support contact dialog: a 270 dp card with a centred title and prompt over three full-width text
 * buttons. SupportDialogOption draws each button with a divider line above it. The dialog keeps no
 * visibility state of its own. Every exit calls onDismiss, and the caller decides whether to keep
 * composing it.
 */
package com.melroria.framework.tos.ui.screens.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.melroria.theme.ReliantTheme

/**
 * Asks how to reach support: call or chat. Choosing either runs its callback and then closes the
 * dialog through onDismiss; Cancel, back and outside taps only close it.
 */
@Composable
fun TosSupportDialog(
    onCallClick: () -> Unit,
    onChatClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // onDismissRequest fires on a back press and on taps outside the card.
    Dialog(onDismissRequest = onDismiss) {
        Card(
            Modifier.width(270.dp),
            RoundedCornerShape(ReliantTheme.spacings.medium),
            colors = CardDefaults.cardColors(containerColor = ReliantTheme.colors.gray4),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "Contact us",
                    modifier = Modifier.fillMaxWidth(),
                    color = ReliantTheme.colors.gray10,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = ReliantTheme.typography.header3
                )
                Text(
                    text = "How would you like to reach us?",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = ReliantTheme.spacings.xSmall),
                    color = ReliantTheme.colors.gray10,
                    textAlign = TextAlign.Center,
                    style = ReliantTheme.typography.paragraphRegular
                )
            }
            // The action runs first and onDismiss second, so one tap both acts and closes.
            SupportDialogOption("Call us") { onCallClick(); onDismiss() }
            SupportDialogOption("Chat with us") { onChatClick(); onDismiss() }
            // Cancel passes onDismiss directly, with no action of its own.
            SupportDialogOption("Cancel", onDismiss)
        }
    }
}

/**
 * The 1 dp divider drawn above every option, Cancel included, separates it from the block above.
 * The 44 dp height gives each option the same row height.
 */
@Composable
private fun SupportDialogOption(label: String, onClick: () -> Unit) {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(ReliantTheme.colors.gray6)
    )
    TextButton(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
    ) {
        Text(text = label, color = ReliantTheme.colors.cyanUi, style = ReliantTheme.typography.labelMedium)
    }
}
