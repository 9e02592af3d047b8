/*
 * Fills a session-replay ViewLight from one Compose node's layout and semantics state. applyValues
 * changes the receiver in place and returns it, with geometry taken from bounds the caller has
 * already clipped. With a null node, clickable is false and the three text fields are null.
 * shouldBeMasked reads this node's masking flag.
 */
package com.solraren.android.compose.sessionreplay

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString

import com.solraren.android.compose.sessionreplay.masking.ComposeMasking
import com.solraren.android.core.communication.sessionreplay.ViewLight

internal fun ViewLight.applyValues(
    semanticsNode: SemanticsNode?,
    layoutInfo: LayoutInfo,
    clippedBounds: Rect,
    clippedPercentage: Float,
    shouldBeMasked: Boolean,
): ViewLight =
    apply {
        // The ID is the semanticsId itself, so equal IDs give equal recording IDs.
        recordingId = layoutInfo.semanticsId
        // toInt truncates toward zero, so a left edge of 10.9 becomes 10.
        posX = clippedBounds.left.toInt()
        posY = clippedBounds.top.toInt()
        width = clippedBounds.width.toInt()
        height = clippedBounds.height.toInt()
        visible = layoutInfo.isAttached
        // Either a click or a long-click action makes the node clickable.
        clickable = semanticsNode != null &&
            (semanticsNode.config.contains(SemanticsActions.OnClick) || semanticsNode.config.contains(SemanticsActions.OnLongClick))
        text = semanticsNode?.config?.extractText()
        editableText = semanticsNode?.config?.extractEditableText()
        errorText = semanticsNode?.config?.extractErrorText()
        masked = shouldBeMasked
        this.clippedPercentage = clippedPercentage
        viewAlpha = 1.0f
        clipChildren = true
    }

private fun SemanticsConfiguration.extractEditableText(): String? = getOrNull(SemanticsProperties.EditableText)?.text

private fun SemanticsConfiguration.extractErrorText(): String? = getOrNull(SemanticsProperties.Error)

/**
 * Only the first entry of the Text list is kept; an empty list gives null.
 */
private fun SemanticsConfiguration.extractText() = getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text

internal fun SemanticsConfiguration.shouldBeMasked(): Boolean? {
    // Null means the flag is absent, which callers can tell apart from an explicit false.
    return getOrNull(ComposeMasking.srMasked)
}
