// Stand-in for the Tealium Kotlin SDK instance (com.tealium.core.Tealium): created by name, keeps a
// visitor id in memory and makes a new one on reset. Nothing is sent anywhere.
package com.tealium.core

import java.util.UUID

class Tealium private constructor(val key: String, val config: TealiumConfig) {

    var visitorId: String = newVisitorId()
        private set

    fun resetVisitorId() {
        visitorId = newVisitorId()
    }

    companion object {
        private val instances = mutableMapOf<String, Tealium>()

        private fun newVisitorId() = UUID.randomUUID().toString().replace("-", "")

        /** A second create with the same name replaces the earlier instance. */
        fun create(name: String, config: TealiumConfig): Tealium = synchronized(instances) {
            Tealium(name, config).also { instances[name] = it }
        }
    }
}
