/*
 * Bundles a question's text, tinted icon resource and click action.
 */
package com.melroria.framework.tos.domain.model

import androidx.compose.ui.graphics.Color

data class TosQuestions(
    val iconRes: Int,
    val iconTint: Color,
    val question: String,
    val onClick: () -> Unit
)
