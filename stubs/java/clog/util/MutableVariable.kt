// Stand-in for copper-leaf clog (not served by any registry here): clog.util.MutableVariable, a
// thread-safe holder of one value.
package clog.util

import java.util.concurrent.atomic.AtomicReference

class MutableVariable<T>(initialValue: T) {
    private val ref = AtomicReference(initialValue)

    fun get(): T = ref.get()

    fun set(value: T) {
        ref.set(value)
    }
}
