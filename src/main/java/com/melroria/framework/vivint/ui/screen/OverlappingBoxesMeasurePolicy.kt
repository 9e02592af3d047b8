/*
 * Stacks exactly two children vertically: an image at the top and a logo below it that slightly
 * overlaps the image. The layout takes the parent's full maximum width.
 */
package com.melroria.framework.vivint.ui.screen

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

object OverlappingBoxesMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Needs at least two children; any child after the second is never measured or placed.
        val screenImageMeasurable: Measurable = measurables[0]
        val logoMeasurable: Measurable = measurables[1]

        // Zeroing the minimums lets each child be smaller than the size the parent requires.
        val nonNegativeConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        val screenImagePlaceable = screenImageMeasurable.measure(nonNegativeConstraints)
        val logoPlaceable = logoMeasurable.measure(nonNegativeConstraints)

        val formatOffset = 13

        val boxWidth = constraints.maxWidth
        // With an image 400 high and a logo 130 high, the box is 530 high. The logo starts at 400
        // - 130 / 13 = 390, so the bottom 10 px stay empty.
        val boxHeight = screenImagePlaceable.height + logoPlaceable.height

        return layout(
            width = boxWidth,
            height = boxHeight
        ) {
            screenImagePlaceable.placeRelative(
                x = 0,
                y = 0
            )
            // The logo is pulled up so it overlaps the bottom of the image by 1/13 of its own height
            logoPlaceable.placeRelative(
                x = 0,
                y = screenImagePlaceable.height - logoPlaceable.height / formatOffset
            )
        }
    }

}
