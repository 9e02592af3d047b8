/*
 * Builds one centered line of help text from two resource strings, a plain gray prompt and a bold
 * cyan call to action, and makes the whole line clickable so taps go to the caller's callback.
 */
package com.melroria.framework.tos.ui.screens.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

import com.melroria.framework.tos.R
import com.melroria.theme.ReliantTheme
import com.melroria.theme.typography.effraFamily

@Composable
fun TosHelpText(
    onChatWithUsClick: () -> Unit
) {
    val helpText = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = ReliantTheme.colors.gray10,
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = effraFamily
            )
        ) {
            // The trailing space keeps the prompt from running into the second span, which adds
            // none itself.
            append(stringResource(R.string.need_more_help) + " ")
        }

        // Same size and font family as the prompt, changing only color and weight to set the call
        // to action apart.
        withStyle(
            style = SpanStyle(
                color = ReliantTheme.colors.cyanUi,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = effraFamily
            )
        ) {
            append(stringResource(R.string.chat_with_us))
        }
    }

    // The click handler sits on the full-width Text, so a tap anywhere across the row, not only on
    // the bold words, calls onChatWithUsClick.
    Text(
            text = helpText,
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onChatWithUsClick() },
            textAlign = TextAlign.Center
    )
}
