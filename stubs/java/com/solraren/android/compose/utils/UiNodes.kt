// Stand-in for the session-replay SDK's Compose helper (com.solraren.android.compose.utils.toUiNode).
package com.solraren.android.compose.utils

import androidx.compose.ui.semantics.SemanticsNode
import com.solraren.android.compose.ComposeUiNode

fun SemanticsNode.toUiNode(): ComposeUiNode = ComposeUiNode(layoutInfo, this)
