package com.melroria.framework.usage.ui.screens.components

import androidx.compose.runtime.Composable

/**
 * Holds the tabs preview as one stored lambda, so every call reuses the same instance.
 */
object ComposableSingletonsUsageTabs {
  // Tabs driven by a preview pager state, all other arguments left at their defaults
  internal val usageTabsPreview: @Composable () -> Unit = {
      UsageTabs(previewPagerState())
  }
}
