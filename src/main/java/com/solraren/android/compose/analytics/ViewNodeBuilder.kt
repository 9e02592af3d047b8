/*
 * Turns each node the tree walk reports into a ViewNode: it rounds the bounds to whole pixels,
 * attaches a bitmap, sets a type from the processor, and links the node under its parent. The
 * parent argument is cast to ViewNode, so it must be null or a value this builder returned. The
 * first node built is stored in the shared reference as the root.
 */
package com.solraren.android.compose.analytics

import android.graphics.Rect
import androidx.compose.ui.semantics.SemanticsActions
import com.solraren.android.compose.ComposeTreeWalkerCallback
import com.solraren.android.compose.ComposeUiNode
import com.solraren.android.core.communication.compose.ViewNode
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

internal class ViewNodeBuilder(
    val bitmapProvider: (Rect) -> String,
    val processor: ViewNodeProcessor,
    val rootRef: Ref.ObjectRef<ViewNode>,
) : ComposeTreeWalkerCallback {

    override fun onNode(
        parent: Any?,
        node: ComposeUiNode,
        bounds: androidx.compose.ui.geometry.Rect,
        nodeName: String,
        depth: Int,
        scale: Float,
    ): Any? {
        val parent = parent as ViewNode?
        val semanticsNode = node.semanticsNode

        // Each edge rounds to the nearest pixel, e.g. left 10.5 becomes 11 and right 99.4 becomes
        // 99.
        val clampedBounds = bounds.let {
            Rect(
                it.left.roundToInt(),
                it.top.roundToInt(),
                it.right.roundToInt(),
                it.bottom.roundToInt(),
            )
        }

        // If the clamped bounds haven't changed there is no point in capturing a new bitmap, we just reuse the previous
        // one
        val bitmap = parent?.run {
            // A child whose rounded bounds equal its parent's takes over the parent's bitmap and
            // clears it there, so only one node holds it. Otherwise bitmapProvider captures a new
            // one.
            if (this.bitmap != null && this.bounds == clampedBounds) {
                this.bitmap.also {
                    this.bitmap = null // passing ownership of bitmap to next use
                }
            } else {
                null
            }
        } ?: bitmapProvider(clampedBounds)

        val newNode = ViewNode(
            uid = node.layoutInfo.semanticsId.toString(),
            name = nodeName,
            parent = parent,
            bounds = clampedBounds,
            depth = depth,
            bitmap = bitmap,
            type = processor.getSemanticsNodeType(semanticsNode),
            hasClickAction = semanticsNode?.config?.contains(SemanticsActions.OnClick) ?: false,
            isExcludedFromGestureRecognition = semanticsNode?.config?.shouldBeExcludedFromGestureRecognition() == true,
        )
        when {
            // The first node built while the reference is empty becomes the root and is not added
            // to any parent's children.
            rootRef.element == null -> {
                // Initialize the root node if we just started
                rootRef.element = newNode
            }
            // children is nullable, so a parent without a list drops the child silently.
            parent != null -> {
                // Accumulate children nodes
                parent.children?.add(newNode)
            }
        }

        return newNode
    }
}
