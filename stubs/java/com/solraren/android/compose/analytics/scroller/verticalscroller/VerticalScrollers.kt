// Stand-in for the session-replay SDK's Compose vertical scrollers
// (com.solraren.android.compose.analytics.scroller.verticalscroller.VerticalScroller, VerticalLazyScroller):
// hold a scroll container's bounds, range and scroll actions.
package com.solraren.android.compose.analytics.scroller.verticalscroller

import android.graphics.Rect
import androidx.compose.ui.semantics.ScrollAxisRange
import com.solraren.android.compose.ComposeUiNode
import com.solraren.android.core.communication.compose.ComposeScroller

class VerticalScroller(
    val uid: String,
    override val bounds: Rect,
    val verticalScroller: (Float, Float) -> Boolean,
    val verticalScrollAxisRange: ScrollAxisRange,
) : ComposeScroller

class VerticalLazyScroller(
    val scrollByIndex: (Int) -> Boolean,
    val verticalScroller: (Float, Float) -> Boolean,
    val verticalScrollAxisRange: ScrollAxisRange,
    override val bounds: Rect,
    val uiNode: ComposeUiNode,
) : ComposeScroller
