package com.solraren.android.compose.analytics.scroller

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.ModifierInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.solraren.android.compose.ComposeTreeWalker
import com.solraren.android.compose.analytics.scroller.verticalscroller.VerticalLazyScroller
import com.solraren.android.compose.analytics.scroller.verticalscroller.VerticalScroller
import com.solraren.android.compose.utils.toUiNode
import com.solraren.android.core.communication.compose.ComposeScroller
import com.solraren.android.core.utils.reversedList
import kotlin.math.max

/**
 * Unlike getSemanticsNodeType, this needs exactly one column (or a LazyLayout modifier with no
 * column info) for a lazy scroller. Multi-column grids fall back to VerticalScroller.
 */
internal fun createScroller(node: SemanticsNode): ComposeScroller? {
    val verticalScrollAxisRange = node.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)
    val scrollBy = node.config.getOrNull(SemanticsActions.ScrollBy)?.action
    return if (verticalScrollAxisRange != null && scrollBy != null) {
        val hasLazyLayout = hasLazyLayoutModifier(node.layoutInfo.getModifierInfo())
        val columnCount = node.config.getOrNull(SemanticsProperties.CollectionInfo)?.columnCount ?: 0
        val scrollByIndex = node.config.getOrNull(SemanticsActions.ScrollToIndex)?.action
        val allowLazyLayout = max(columnCount, if (hasLazyLayout) 1 else 0) == 1
        val boundsInWindow = node.boundsInWindow
        // toInt truncates toward zero, so these bounds can differ by a pixel from the rounded
        // ViewNode bounds.
        val clampedBounds = android.graphics.Rect(
            boundsInWindow.left.toInt(),
            boundsInWindow.top.toInt(),
            boundsInWindow.right.toInt(),
            boundsInWindow.bottom.toInt(),
        )
        if (allowLazyLayout && scrollByIndex != null) {
            VerticalLazyScroller(
                scrollByIndex = scrollByIndex,
                verticalScroller = scrollBy,
                verticalScrollAxisRange = verticalScrollAxisRange,
                bounds = clampedBounds,
                uiNode = node.toUiNode(),
            )
        } else {
            VerticalScroller(
                uid = node.layoutInfo.semanticsId.toString(),
                bounds = clampedBounds,
                verticalScroller = scrollBy,
                verticalScrollAxisRange = verticalScrollAxisRange,
            )
        }
    } else {
        null
    }
}

/**
 * Returns the [ComposeScroller] from the [rootNode] that contains the node with the coordinates [targetCoordinates].
 * If the [targetCoordinates] is not null it will search for the deepest node in the tree that contains the
 * [targetCoordinates] that has a scroller until the root node.
 * If all fail, it performs the search on all levels of the tree returning the first encountered compose scroller
 * @param rootNode The root semantics node to search from
 * @param targetCoordinates The coordinates to search for (optional)
 * @return The compose scroller found in the hierarchy (deepest one preferred when coordinates provided)
 */
internal fun findComposeScroller(rootNode: SemanticsNode, targetCoordinates: Offset? = null): ComposeScroller? =
    createScrollerFromLastInteraction(rootNode, targetCoordinates) ?: findComposeScrollerFromNode(rootNode)

/**
 * Searches through the [rootNode]'s children for a ComposeScroller instance by iterating through the semantics nodes.
 * If no scroller is found in the current node, recursively searches each child node until a ComposeScroller is found or all nodes have been checked.
 * @param rootNode The starting semantics node to begin the search from
 * @return The first ComposeScroller found in the node hierarchy, or null if no scroller exists
 */
private fun findComposeScrollerFromNode(rootNode: SemanticsNode): ComposeScroller? =
    createScroller(rootNode) ?: rootNode.children.firstNotNullOfOrNull(::findComposeScrollerFromNode)

/**
 * Returns null when there are no coordinates or no node on the path scrolls, so the caller falls
 * back to a depth-first search.
 */
private fun createScrollerFromLastInteraction(rootNode: SemanticsNode, targetCoordinates: Offset?): ComposeScroller? {
    return targetCoordinates?.let { position ->
        val nodesPath = ComposeTreeWalker().getNodesPath(rootNode.toUiNode(), position).reversedList()
        nodesPath.asSequence().mapNotNull { it.semanticsNode }.firstNotNullOfOrNull { node ->
            createScroller(node)
        }
    }
}

/**
 * The match is by the resolved class name prefix "LazyLayout", so any modifier whose name starts
 * that way marks the node as lazy.
 */
internal fun hasLazyLayoutModifier(
    modifierInfos: List<ModifierInfo>,
    classNameResolver: ClassNameResolver = DefaultClassNameResolver(),
): Boolean = modifierInfos.any { classNameResolver(it.modifier).startsWith("LazyLayout") }
