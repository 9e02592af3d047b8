// Stand-in for the session-replay SDK's captured view tree node (com.solraren.android.core.communication.compose.ViewNode).
package com.solraren.android.core.communication.compose

import android.graphics.Rect

class ViewNode(
    val uid: String,
    val name: String,
    val parent: ViewNode?,
    val bounds: Rect,
    val depth: Int,
    var bitmap: String?,
    val type: NodeType,
    val hasClickAction: Boolean,
    val isExcludedFromGestureRecognition: Boolean,
) {
    val children: MutableList<ViewNode>? = mutableListOf()

    sealed class NodeType {
        object Node : NodeType()
        object Container : NodeType()
        data class VerticalLazyContainer(val columnCount: Int) : NodeType()
    }
}
