/*
 * Implements the startup hooks: appStart does nothing, and splashStart runs the outage check and
 * then the version check against the splash activity.
 */
package com.melroria.framework.common.managers

import com.melroria.framework.common.ui.base.BaseActivity

import javax.inject.Inject

class AppStartupManagerImpl @Inject constructor(
    private val appOutageManager: AppOutageManager,
    private val versionManager: VersionManager

) : AppStartupManager {


    /**
     * STUB METHOD
     */
    override suspend fun appStart() {

    }

    override suspend fun splashStart(baseActivity: BaseActivity) {
        // Both calls suspend, so the version check starts only after checkOutage returns.
        appOutageManager.checkOutage(baseActivity)
        versionManager.checkVersion(baseActivity)
    }

}
