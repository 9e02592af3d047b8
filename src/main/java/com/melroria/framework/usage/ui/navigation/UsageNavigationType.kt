/*
 * Serializable route objects naming the two destinations of the usage navigation graph.
 */
package com.melroria.framework.usage.ui.navigation

import kotlinx.serialization.Serializable

sealed interface UsageNavigationType {
    @Serializable
    data object Usage : UsageNavigationType

    @Serializable
    data object UsageBreakDown : UsageNavigationType
}
