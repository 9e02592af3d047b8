package com.melroria.framework.usage.ui.screens.graphs

/**
 * A single bubble used for packing.
 *
 * @property radiusPx The radius of the bubble in pixels.
 * @property x The horizontal position of the bubble.
 * @property y The vertical position of the bubble.
 * @property fixed Whether the bubble is fixed in place.
 */
internal data class PackingBubble(
    val radiusPx: Float,
    var x: Float = 0f,
    var y: Float = 0f,
    val fixed: Boolean = false,
)
