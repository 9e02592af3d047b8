// Stand-in for the session-replay SDK's Compose masking (com.solraren.android.compose.sessionreplay.masking.ComposeMasking,
// sessionReplayMask): a semantics flag on the nodes to mask in replays.
package com.solraren.android.compose.sessionreplay.masking

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.semantics

object ComposeMasking {
    val srMasked = SemanticsPropertyKey<Boolean>("srMasked")
}

fun Modifier.sessionReplayMask(masked: Boolean): Modifier = semantics { this[ComposeMasking.srMasked] = masked }
