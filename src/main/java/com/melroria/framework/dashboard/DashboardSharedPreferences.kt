package com.melroria.framework.dashboard

/**
 * Stores which what's-new item ids the user has already seen.
 */
interface DashboardSharedPreferences {

  fun getWhatsNewSeenIds(): Set<String>
  /**
   * Replaces the whole stored set rather than adding ids.
   */
  fun setWhatsNewSeenIds(ids: Set<String>)
}
