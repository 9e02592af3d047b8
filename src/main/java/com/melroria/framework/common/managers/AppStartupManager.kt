package com.melroria.framework.common.managers

import com.melroria.framework.common.ui.base.BaseActivity

/**
 * Startup hooks, suspending so implementations can await network or storage work.
 */
interface AppStartupManager {

    /**
     * Use to perform any actions that are required to happen upon App startup
     */
    suspend fun appStart()

    /**
     * Performs the checks needed when the splash screen starts
     */
    suspend fun splashStart(baseActivity: BaseActivity)

}
