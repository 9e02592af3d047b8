package com.melroria.shared.demandresponse.core.theme.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The large size of BrandTertiaryButton; a tag in the text ("{{back}}Back{{/back}}") picks the action.
 */
@Composable
fun LargeTertiaryButton(
    text: String?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) = BrandTertiaryButton(text, modifier, enabled = enabled, large = true)
