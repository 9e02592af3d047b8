// Stand-in for the SFMC SDK entry point (com.salesforce.marketingcloud.sfmcsdk.SFMCSdk): configure
// checks the push module configuration and makes the SDK ready; requestSdk callbacks run once it is
// ready (at once if it already is). Nothing is sent anywhere.
package com.salesforce.marketingcloud.sfmcsdk

import android.content.Context
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.sfmcsdk.components.identity.Identity
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface

class SFMCSdk private constructor(private val pushModule: MarketingCloudSdk?) {

    val identity = Identity()

    /** Runs the block with the push module; does nothing when no push module was configured. */
    fun mp(ready: (PushModuleInterface) -> Unit) {
        pushModule?.let(ready)
    }

    companion object {
        private var instance: SFMCSdk? = null
        private val waiting = mutableListOf<(SFMCSdk) -> Unit>()

        /** Status 1 with an application id and access token in the push configuration, else -1. */
        @JvmStatic
        fun configure(context: Context, config: SFMCSdkModuleConfig, listener: (InitializationStatus) -> Unit) {
            val push = config.pushModuleConfig
            if (push == null || push.applicationId.isBlank() || push.accessToken.isBlank()) {
                listener(InitializationStatus(-1))
                return
            }
            val sdk = SFMCSdk(MarketingCloudSdk(push))
            val ready = synchronized(this) {
                instance = sdk
                waiting.toList().also { waiting.clear() }
            }
            listener(InitializationStatus(1))
            ready.forEach { it(sdk) }
        }

        @JvmStatic
        fun requestSdk(ready: (SFMCSdk) -> Unit) {
            val sdk = synchronized(this) { instance ?: null.also { waiting.add(ready) } }
            sdk?.let(ready)
        }
    }
}
