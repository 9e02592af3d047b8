package com.melroria.framework.usage.ui.screens.graphs

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melroria.framework.usage.ui.screens.components.BubbleUIData
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Packs circles into a square container of side containerDp, keeping at least gapDp between
 * neighbours. Every bubble's radius must be at most half the container, or the coerceIn bounds
 * invert and throw.
 */
class BubblePacker(
    private val bubbles: List<BubbleUIData>,
    private val containerDp: Dp,
    private val density: Density,
    private val gapDp: Dp = 10.dp,
) {
    private val containerPx = with(density) { containerDp.toPx() }
    private val gapPx = with(density) { gapDp.toPx() }

    // Input index of the first largest bubble, which sorts to the front and is seeded at the centre.
    private val centreIndex = bubbles.indices.maxByOrNull { with(density) { bubbles[it].diameterDp.toPx() } }

    /**
     * The fixed flag goes to the first largest input bubble, so it stays with the bubble that
     * sorts to the front and is seeded at the centre.
     */
    private val packingBubbles = bubbles
        .mapIndexed { index, bubble ->
            PackingBubble(
                radiusPx = with(density) { bubble.diameterDp.toPx() } / 2f,
                fixed = index == centreIndex,
            )
        }
        .sortedByDescending { it.radiusPx }
        .toMutableList()

    /**
     * Returns one centre offset in px per input bubble, in input order; an empty input gives an
     * empty list.
     */
    fun calculatePositions(iterations: Int = 1000): List<Offset> {
        if (packingBubbles.isEmpty()) return emptyList()
        seedPositions()
        relaxPositions(iterations)
        return getFinalOffsets()
    }

    // Places the largest bubble near the centre and spirals the others outward around it.
    private fun seedPositions() {
        packingBubbles[0].x = containerPx / 2f
        // Dividing by 2.2 rather than 2 seeds the centre slightly above the middle, e.g. 136.4 px
        // instead of 150 px for a 300 px container.
        packingBubbles[0].y = containerPx / 2.2f

        var angle = 0f
        var distance = packingBubbles[0].radiusPx * 1.2f

        for (i in 1 until packingBubbles.size) {
            packingBubbles[i].x = packingBubbles[0].x + cos(angle) * distance
            packingBubbles[i].y = packingBubbles[0].y + sin(angle) * distance
            // Each 0.8 rad step plus the growing distance spreads seeds so no two start at the
            // same point.
            angle += 0.8f
            distance += packingBubbles[i].radiusPx * 0.3f
        }
    }

    // Pushes overlapping bubbles apart and keeps every bubble inside the container.
    private fun relaxPositions(iterations: Int) {
        repeat(iterations) {
            for (i in packingBubbles.indices) {
                val bubble = packingBubbles[i]
                if (bubble.fixed) continue
                var forceX = 0f
                var forceY = 0f
                for (j in packingBubbles.indices) {
                    if (i == j) continue
                    val other = packingBubbles[j]
                    val dx = bubble.x - other.x
                    val dy = bubble.y - other.y
                    val distanceSq = dx * dx + dy * dy
                    val minDist = bubble.radiusPx + other.radiusPx + gapPx
                    if (distanceSq < minDist * minDist) {
                        // The floor of 0.01 avoids dividing by zero when two centres coincide.
                        val dist = sqrt(distanceSq.toDouble()).toFloat().coerceAtLeast(0.01f)
                        val overlap = minDist - dist
                        if (overlap > 0) {
                            // Scaling by 0.5 moves the bubble half the overlap per pass, e.g. a 10
                            // px overlap pushes it 5 px away.
                            val force = (overlap / dist) * 0.5f
                            forceX += dx * force
                            forceY += dy * force
                        }
                    }
                }
                bubble.x += forceX
                bubble.y += forceY
                bubble.x = bubble.x.coerceIn(bubble.radiusPx, containerPx - bubble.radiusPx)
                bubble.y = bubble.y.coerceIn(bubble.radiusPx, containerPx - bubble.radiusPx)
            }
        }
    }

    // Maps the size-sorted packed positions back to the original bubble order.
    private fun getFinalOffsets(): List<Offset> {
        val results = MutableList(bubbles.size) { Offset.Zero }
        // Sorting by the same key and stable sort keeps index i aligned with packingBubbles[i],
        // even for equal sizes.
        val sortedDescending = bubbles.indices.sortedByDescending { with(density) { bubbles[it].diameterDp.toPx() } }
        for ((i, originalIndex) in sortedDescending.withIndex()) {
            val b = packingBubbles[i]
            results[originalIndex] = Offset(b.x, b.y)
        }
        return results
    }
}
