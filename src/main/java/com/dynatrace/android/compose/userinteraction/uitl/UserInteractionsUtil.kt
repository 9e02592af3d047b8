/*
 * Adds a LayoutInfo check that the node is attached, placed, has attached coordinates and positive
 * width and height.
 */
package com.dynatrace.android.compose.userinteraction.uitl

import androidx.compose.ui.layout.LayoutInfo

fun LayoutInfo.isValid() = isAttached && isPlaced && hasSize() && coordinates.isAttached

private fun LayoutInfo.hasSize() = width > 0 && height > 0
