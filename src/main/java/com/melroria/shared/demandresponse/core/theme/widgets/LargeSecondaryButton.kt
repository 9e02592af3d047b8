package com.melroria.shared.demandresponse.core.theme.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The large size of BrandSecondaryButton; a tag in the text ("{{back}}Back{{/back}}") picks the action.
 */
@Composable
fun LargeSecondaryButton(
    text: String?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) = BrandSecondaryButton(text, modifier, enabled = enabled, large = true)
