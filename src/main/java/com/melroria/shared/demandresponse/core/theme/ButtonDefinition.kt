/*
 * Holds six button colors for the container, content and border in enabled and disabled states,
 * each defaulting to Color.Green unless set through the constructor or copy.
 */
package com.melroria.shared.demandresponse.core.theme

import androidx.compose.ui.graphics.Color

data class ButtonDefinition(
    val containerColor: Color = Color.Green,
    val contentColor: Color = Color.Green,
    val disabledContainerColor: Color = Color.Green,
    val disabledContentColor: Color = Color.Green,
    val borderColor: Color = Color.Green,
    val disabledBorderColor: Color = Color.Green
)
