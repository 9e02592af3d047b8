// Stand-in for Tealium's instance configuration (com.tealium.core.TealiumConfig): holds what the app sets.
package com.tealium.core

import android.app.Application

class TealiumConfig(
    val application: Application,
    val accountName: String,
    val profileName: String,
    val environment: Environment,
    val collectors: MutableSet<Any> = mutableSetOf(),
    val modules: MutableSet<Any> = mutableSetOf(),
    val dispatchers: MutableSet<Any> = mutableSetOf()
)
