/*
 * Clips a rectangle to another, giving Rect.Zero when they don't overlap.
 */
package com.solraren.android.compose

import androidx.compose.ui.geometry.Rect

private fun Rect.clipTo(other: Rect): Rect = if (overlaps(other)) intersect(other) else Rect.Zero
