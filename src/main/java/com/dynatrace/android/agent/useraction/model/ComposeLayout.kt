/*
 * Holds a Compose LayoutInfo together with a list of string lists.
 */
package com.dynatrace.android.agent.useraction.model

import androidx.compose.ui.layout.LayoutInfo

internal data class ComposeLayout(
    val layoutInfo: LayoutInfo,
    val sequentialPathList: List<List<String>>
)
