/*
 * Builds a Material 3 Button from theme locals: the shape comes from LocalShapes, and the enabled
 * and disabled colours and the large text style come from LocalButtons. The label goes straight to
 * Text, not BrandText, so any tags or placeholders in it show as literal text.
 */
package com.melroria.shared.demandresponse.core.theme.widgets

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melroria.shared.demandresponse.core.theme.LocalButtons
import com.melroria.shared.demandresponse.core.theme.LocalShapes

/**
 * A pill button in the primary colours that runs onClick directly, without tags.
 */
@Composable
fun DefaultRoundedButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    val primary = LocalButtons.current.primaryButton
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = LocalShapes.current.button,
        colors = ButtonDefaults.buttonColors(
            containerColor = primary.containerColor,
            contentColor = primary.contentColor,
            disabledContainerColor = primary.disabledContainerColor,
            disabledContentColor = primary.disabledContentColor,
        ),
    ) {
        Text(text = text, style = LocalButtons.current.largeTextStyle)
    }
}
