// Stand-in for the Heap SDK recording options (io.heap.core.Options).
package io.heap.core

data class Options(
    val clearEventPropertiesOnNewUser: Boolean = false,
    val startSessionImmediately: Boolean = false
)
