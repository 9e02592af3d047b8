/*
 * Contract for checking the installed version against a server minimum and for formatting version
 * strings.
 */
package com.melroria.framework.common.managers

import com.melroria.framework.common.ui.base.BaseActivity

interface VersionManager {
  fun checkVersion(baseActivity: BaseActivity)
  val appVersionNumber: String
  val appVersionWithBuildNumber: String
  val appVersionTitle: String
}
