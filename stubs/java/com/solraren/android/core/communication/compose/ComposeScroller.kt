// Stand-in for the session-replay SDK's scroll container contract (com.solraren.android.core.communication.compose.ComposeScroller).
package com.solraren.android.core.communication.compose

import android.graphics.Rect

interface ComposeScroller {
    val bounds: Rect
}
