/*
 * Builds a ViewNode tree from a Compose UI node by running the tree walker with a ViewNodeBuilder,
 * then reads back the root the builder stored. It also classifies semantics nodes as plain nodes,
 * scroll containers or vertical lazy containers. The builder calls getSemanticsNodeType for every
 * node it creates.
 */
package com.solraren.android.compose.analytics

import android.graphics.Rect
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.solraren.android.compose.ComposeTreeWalker
import com.solraren.android.compose.ComposeUiNode
import com.solraren.android.compose.analytics.scroller.ClassNameResolver
import com.solraren.android.compose.analytics.scroller.DefaultClassNameResolver
import com.solraren.android.compose.analytics.scroller.hasLazyLayoutModifier
import com.solraren.android.core.communication.compose.ViewNode
import kotlin.jvm.internal.Ref
import kotlin.math.max

internal class ViewNodeProcessor(private val composeTreeWalker: ComposeTreeWalker = ComposeTreeWalker()) {

    fun getSemanticsNodeType(
        node: SemanticsNode?,
        classNameResolver: ClassNameResolver = DefaultClassNameResolver(),
    ): ViewNode.NodeType {
        // Nodes without semantics always count as plain nodes.
        if (node == null) {
            return ViewNode.NodeType.Node
        }
        val verticalScrollAxisRange = node.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)
        val scrollBy = node.config.getOrNull(SemanticsActions.ScrollBy)?.action
        // A node counts as scrollable only if it has both a vertical scroll range and a scroll-by
        // action. Anything else is a plain Node.
        return if (verticalScrollAxisRange != null && scrollBy != null) {
            val hasLazyLayout = hasLazyLayoutModifier(node.layoutInfo.getModifierInfo(), classNameResolver)
            val columnCount = node.config.getOrNull(SemanticsProperties.CollectionInfo)?.columnCount ?: 0
            // A lazy container also needs a scroll-to-index action
            val scrollByIndex = node.config.getOrNull(SemanticsActions.ScrollToIndex)?.action
            // Uses the collection's column count, raised to 1 when a LazyLayout modifier is found.
            // For example, 3 columns gives 3, a lazy modifier with no collection info gives 1, and
            // neither gives 0, so the node falls back to Container.
            val allowLazyLayout = max(columnCount, if (hasLazyLayout) 1 else 0)
            // A positive count without a scroll-to-index action still yields only a Container.
            if (allowLazyLayout > 0 && scrollByIndex != null) {
                ViewNode.NodeType.VerticalLazyContainer(allowLazyLayout)
            } else {
                ViewNode.NodeType.Container
            }
        } else {
            ViewNode.NodeType.Node
        }
    }

    internal fun process(
        rootLayoutNode: ComposeUiNode,
        clipToParent: Boolean = true,
        bitmapProvider: (Rect) -> String,
    ): ViewNode? {
        // The builder fills this with the first node it creates. It stays null if the walker
        // reports no nodes.
        val rootRef = Ref.ObjectRef<ViewNode>()
        composeTreeWalker.walkRecursively(
            rootNode = rootLayoutNode,
            clipToParent = clipToParent,
            callback = ViewNodeBuilder(
                bitmapProvider = bitmapProvider,
                processor = this,
                rootRef = rootRef,
            ),
        )
        return rootRef.element
    }
}
