/*
 * Corner shapes for cards, buttons and circular items; CircleShape fits the circular field because
 * it is a RoundedCornerShape.
 */
package com.melroria.theme

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

data class ReliantShapes(
    val card: RoundedCornerShape = RoundedCornerShape(16.dp),
    val button: RoundedCornerShape = RoundedCornerShape(24.dp),
    val circular: RoundedCornerShape = CircleShape,
)
