/*
 * Builds a selection-style button by taking colors from the theme's selectionButton entry,
 * switching text style, content padding and border width between large and small values on
 * `selected`, and handing everything to BrandButton. A second overload takes a Replacements key,
 * converts it with asPlaceholder and forwards every other argument to the text overload, so both
 * share one drawing path. A preview shows the default, disabled and selected states inside the
 * preview theme.
 */
package com.melroria.shared.demandresponse.core.theme.widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melroria.shared.demandresponse.core.theme.LocalButtons
import com.melroria.shared.demandresponse.utils.PreviewDemandResponseTheme
import com.melroria.shared.demandresponse.utils.Replacements

// `visible` is accepted for signature compatibility but is not used when drawing the button.
@Composable
fun BrandSelectionButton(
    text: String?,
    modifier: Modifier = Modifier,
    visible: Boolean = false,
    enabled: Boolean = true,
    selected: Boolean = false,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    // Enabled and disabled colors both come from the theme's selectionButton entry, so the
    // disabled look is set by the theme and not by Material defaults.
    val colors = ButtonDefaults.buttonColors(
        containerColor = LocalButtons.current.selectionButton.containerColor,
        contentColor = LocalButtons.current.selectionButton.contentColor,
        disabledContainerColor = LocalButtons.current.selectionButton.disabledContainerColor,
        disabledContentColor = LocalButtons.current.selectionButton.disabledContentColor,
    )
    // Selected buttons get the large text style, padding and border width, and unselected ones get
    // the small values, so these three always switch together.
    val textStyle = if (selected) {
        LocalButtons.current.largeTextStyle
    } else {
        LocalButtons.current.smallTextStyle
    }
    val contentPadding = if (selected) {
        LocalButtons.current.largeContentPadding
    } else {
        LocalButtons.current.smallContentPadding
    }
    // The border color is the same in both states; only its width follows selection.
    val borderWidth = if (selected) {
        LocalButtons.current.largeBorderWidth
    } else {
        LocalButtons.current.smallBorderWidth
    }
    // BrandButton takes its click from the text's tag, so this button has no click handler of its
    // own; selection state must be changed by the caller.
    BrandButton(
        text = text,
        modifier = modifier,
        enabled = enabled,
        iconStart = leadingContent,
        iconEnd = trailingContent,
        colors = colors,
        textStyle = textStyle,
        contentPadding = contentPadding,
        border = BorderStroke(
            width = borderWidth,
            color = LocalButtons.current.selectionButton.borderColor,
        )
    )
}

/**
 * This overload passes key.asPlaceholder() as the text and changes nothing else, so any change to
 * how the button looks belongs in the text overload.
 */
@Composable
fun BrandSelectionButton(
    key: Replacements,
    modifier: Modifier = Modifier,
    visible: Boolean = false,
    enabled: Boolean = true,
    selected: Boolean = false,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    BrandSelectionButton(
        text = key.asPlaceholder(),
        modifier = modifier,
        visible = visible,
        enabled = enabled,
        selected = selected,
        leadingContent = leadingContent,
        trailingContent = trailingContent,
    )
}

/**
 * Each of the three buttons fills the width, so the size difference between the large and small
 * values shows when they are stacked.
 */
@Preview(showBackground = true)
@Composable
fun BrandSelectionButtonPreview() {
    PreviewDemandResponseTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier.padding(16.dp)
        ) {
            BrandSelectionButton(
                text = "App Text",
                modifier = Modifier.fillMaxWidth(),
            )
            BrandSelectionButton(
                text = "App Text",
                modifier = Modifier.fillMaxWidth(),
                enabled = false,
            )
            BrandSelectionButton(
                text = "App Text",
                modifier = Modifier.fillMaxWidth(),
                selected = true,
            )
        }
    }
}
