// Stand-in for the session-replay SDK's Compose tree walk (com.solraren.android.compose.ComposeTreeWalker,
// ComposeTreeWalkerCallback, ComposeUiNode): walks the semantics tree depth first with window bounds.
package com.solraren.android.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.solraren.android.compose.utils.toUiNode

data class ComposeUiNode(
    val layoutInfo: LayoutInfo,
    val semanticsNode: SemanticsNode?
)

fun interface ComposeTreeWalkerCallback {
    /** Returns the value handed as parent to this node's children. */
    fun onNode(parent: Any?, node: ComposeUiNode, bounds: Rect, nodeName: String, depth: Int, scale: Float): Any?
}

class ComposeTreeWalker {

    fun walkRecursively(rootNode: ComposeUiNode, clipToParent: Boolean, callback: ComposeTreeWalkerCallback) {
        walk(null, rootNode, null, 0, clipToParent, callback)
    }

    private fun walk(
        parentResult: Any?,
        node: ComposeUiNode,
        parentBounds: Rect?,
        depth: Int,
        clipToParent: Boolean,
        callback: ComposeTreeWalkerCallback,
    ) {
        val own = node.windowBounds()
        val bounds = if (clipToParent && parentBounds != null) {
            if (own.overlaps(parentBounds)) own.intersect(parentBounds) else Rect.Zero
        } else {
            own
        }
        val result = callback.onNode(parentResult, node, bounds, node.name(), depth, 1f)
        node.children().forEach { walk(result, it, bounds, depth + 1, clipToParent, callback) }
    }

    /** The nodes from the root down to the deepest one whose bounds contain the position. */
    fun getNodesPath(rootNode: ComposeUiNode, position: Offset): List<ComposeUiNode> {
        val path = mutableListOf<ComposeUiNode>()
        var current: ComposeUiNode? = rootNode.takeIf { it.windowBounds().contains(position) }
        while (current != null) {
            path.add(current)
            current = current.children().lastOrNull { it.windowBounds().contains(position) }
        }
        return path
    }

    private fun ComposeUiNode.windowBounds(): Rect =
        if (layoutInfo.coordinates.isAttached) layoutInfo.coordinates.boundsInWindow() else Rect.Zero

    private fun ComposeUiNode.children(): List<ComposeUiNode> = semanticsNode?.children?.map { it.toUiNode() }.orEmpty()

    private fun ComposeUiNode.name(): String =
        semanticsNode?.config?.getOrNull(SemanticsProperties.TestTag)
            ?: semanticsNode?.config?.getOrNull(SemanticsProperties.Role)?.toString()
            ?: "Node"
}
