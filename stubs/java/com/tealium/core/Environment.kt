// Stand-in for Tealium's environment setting (com.tealium.core.Environment).
package com.tealium.core

enum class Environment {
    DEV
}
