// Stand-in for copper-leaf trellis (not served by any registry here): the visitor told about each
// spek as it is evaluated, and the `visiting` helpers the app's speks wrap their work in.
package com.copperleaf.trellis.visitor

import com.copperleaf.trellis.base.Spek

interface SpekVisitor {
    fun enter(spek: Spek<*, *>)
    fun leave(spek: Spek<*, *>, result: Any?)
}

/** Evaluates [block] as the work of [spek], reporting entry and result to [visitor]. */
inline fun <T, U> visiting(spek: Spek<T, U>, visitor: SpekVisitor, block: () -> U): U {
    visitor.enter(spek)
    val result = block()
    visitor.leave(spek, result)
    return result
}

/** Evaluates [block] as the work of this spek, reporting entry and result to [visitor]. */
@JvmName("visitingSelf")
inline fun <T, U> Spek<T, U>.visiting(visitor: SpekVisitor, block: () -> U): U =
    visiting(this, visitor, block)
