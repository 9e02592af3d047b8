// Stand-in for the session-replay SDK's gesture filter
// (com.solraren.android.compose.analytics.shouldBeExcludedFromGestureRecognition): gestures on masked
// nodes are not recorded.
package com.solraren.android.compose.analytics

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.getOrNull
import com.solraren.android.compose.sessionreplay.masking.ComposeMasking

fun SemanticsConfiguration.shouldBeExcludedFromGestureRecognition(): Boolean = getOrNull(ComposeMasking.srMasked) == true
