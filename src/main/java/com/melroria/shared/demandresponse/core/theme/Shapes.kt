/*
 * Collects shapes for badges, buttons, cards and icons into one immutable value, with a default
 * for each.
 */
package com.melroria.shared.demandresponse.core.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * RoundedCornerShape(50) gives 50 percent corners, so badges and buttons get pill-shaped ends; the
 * card shapes use fixed dp radii.
 */
data class Shapes(
    val badge: Shape = RoundedCornerShape(50),
    val button: Shape = RoundedCornerShape(50),
    val card: Shape = RoundedCornerShape(10.dp),
    val card8: Shape = RoundedCornerShape(8.dp),
    val card4: Shape = RoundedCornerShape(4.dp),
    val navigationIcon: Shape = RectangleShape,
    val card16: Shape = RoundedCornerShape(16.dp),
    val card12: Shape = RoundedCornerShape(12.dp),
    val topIncentiveCard: Shape = RoundedCornerShape(4.dp)
)
