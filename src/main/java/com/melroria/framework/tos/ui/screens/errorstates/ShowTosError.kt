/*
 * Shared layout for TOS error pages: one scrolling column whose sections appear only when their
 * parameters are given. A caller builds an error state by choosing which arguments to pass. Title
 * and description always show. Details, extraInfo, content, buttons, help text and the phone link
 * are optional and keep a fixed top-to-bottom order.
 */
package com.melroria.framework.tos.ui.screens.errorstates

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.melroria.framework.tos.domain.screenstate.ButtonErrorStates
import com.melroria.theme.ReliantTheme
import com.melroria.theme.widgets.ButtonOutLined
import com.melroria.theme.widgets.ButtonPrimary
import com.melroria.theme.widgets.ButtonSecondary

/**
 * The page every TOS error state is drawn with: an optional close link, title and description,
 * label/value rows (and one extra row), any custom content, up to two buttons in the form their
 * state names, then the need-more-help text with the phone link.
 */
@Composable
internal fun ShowTosError(
    title: String,
    description: String,
    details: List<Pair<String, String>> = emptyList(),
    extraInfo: Pair<String, String>? = null,
    content: (@Composable () -> Unit)? = null,
    primaryButton: ButtonErrorStates? = null,
    secondaryButton: ButtonErrorStates? = null,
    needMoreHelpText: String? = null,
    phoneText: String? = null,
    onPhoneClick: (() -> Unit)? = null,
    onClose: (() -> Unit)? = null,
) {
    val colors = ReliantTheme.colors
    val typography = ReliantTheme.typography
    val spacings = ReliantTheme.spacings
    // Scroll comes before padding, so the padding belongs to the scrolled content and moves with
    // it.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(spacings.medium),
        verticalArrangement = Arrangement.Top,
    ) {
        // Close appears only when onClose is given, and it sits at the end edge.
        onClose?.let {
            Text(
                text = "Close",
                modifier = Modifier.align(Alignment.End).clickable(onClick = it),
                color = colors.cyanUi,
                style = typography.labelMedium
            )
        }
        Text(text = title, color = colors.gray10, style = typography.header4)
        Spacer(modifier = Modifier.height(spacings.small))
        // Below the description, details and then extraInfo render as label/value rows, so
        // extraInfo is always last. Two details plus one extraInfo give three rows, each with a
        // small spacer above it.
        Text(text = description, color = colors.gray10, style = typography.paragraphRegular)
        (details + listOfNotNull(extraInfo)).forEach { (label, value) ->
            Spacer(modifier = Modifier.height(spacings.small))
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(text = label, color = colors.gray8, style = typography.paragraphRegular)
                Text(text = value, color = colors.gray10, style = typography.paragraphBold)
            }
        }
        // Custom content sits after the rows and before the buttons, with a medium gap.
        content?.let {
            Spacer(modifier = Modifier.height(spacings.medium))
            it()
        }
        // The primary slot is drawn before the secondary. The look comes from each button's
        // subtype, not its slot, so a Tertiary passed as primaryButton still draws outlined. Null
        // slots are dropped, so a lone button gets only its own spacer.
        listOfNotNull(primaryButton, secondaryButton).forEach { button ->
            Spacer(modifier = Modifier.height(spacings.medium))
            val modifier = Modifier.fillMaxWidth()
            when (button) {
                is ButtonErrorStates.Primary ->
                    ButtonPrimary(modifier = modifier, onClick = button.onClick, label = button.text, style = typography.header5)
                is ButtonErrorStates.Secondary ->
                    ButtonSecondary(modifier = modifier, onClick = button.onClick, label = button.text, style = typography.header5)
                is ButtonErrorStates.Tertiary ->
                    ButtonOutLined(modifier = modifier, onClick = button.onClick, label = button.text, style = typography.header5)
            }
        }
        // The help text has a gap above it, while the phone text follows directly with none, so
        // the two read as one block.
        needMoreHelpText?.let {
            Spacer(modifier = Modifier.height(spacings.medium))
            Text(text = it, color = colors.gray10, style = typography.paragraphRegular)
        }
        // With no onPhoneClick, the phone text still shows in the link color but is not clickable.
        phoneText?.let {
            Text(
                text = it,
                modifier = Modifier.clickable(enabled = onPhoneClick != null) { onPhoneClick?.invoke() },
                color = colors.cyanUi,
                style = typography.labelMedium
            )
        }
    }
}
