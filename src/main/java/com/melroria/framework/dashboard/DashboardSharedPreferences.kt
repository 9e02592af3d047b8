package com.melroria.framework.dashboard

/**
 * Stores which what's-new item ids the user has already seen.
 */
interface DashboardSharedPreferences {

  /**
   * Replacing it replaces the whole stored set rather than adding ids.
   */
  var whatsNewSeenIds: Set<String>
}
