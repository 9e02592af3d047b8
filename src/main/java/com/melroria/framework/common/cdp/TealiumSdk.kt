/*
 * Creates one shared Tealium instance from a fixed account, profile and DEV environment with empty
 * collector, module and dispatcher sets, and exposes its visitor id for reading and resetting.
 */
package com.melroria.framework.common.cdp

import com.melroria.framework.common.ui.base.BaseApplication
import com.tealium.core.Environment
import com.tealium.core.Tealium
import com.tealium.core.TealiumConfig

object TealiumSdk {

    /**
     * Set only by init, so init must run before either visitor id method, or the property access
     * throws.
     */
    lateinit var tealium: Tealium

    private const val TEALIUM_ACCOUNT = "tealium-account-placeholder"
    private const val TEALIUM_PROFILE = "main"

    fun init(app: BaseApplication) {
        val tealiumConfig = TealiumConfig(
            app,
            TEALIUM_ACCOUNT,
            TEALIUM_PROFILE,
            Environment.DEV,
            collectors = mutableSetOf(),
            modules = mutableSetOf(),
            dispatchers = mutableSetOf()
        )

        tealium = Tealium.create("tealium_instance", tealiumConfig)
    }

    fun getTealiumVisitorId(): String? {
        return tealium.visitorId
    }

    fun resetTealiumVisitorId() {
        tealium.resetVisitorId()
    }
}
