package features

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Not atomic: a concurrent write between the read and the assignment is lost.
 */
inline fun <T> MutableStateFlow<T>.update(block: (old: T) -> T): T {
    val newValue = block(value)
    value = newValue
    return newValue
}

// completing whens with this property ensures that all potential paths are handled
val Any.exhaustive: Unit
    get() = Unit
