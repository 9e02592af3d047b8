// Stand-in for copper-leaf trellis (not served by any registry here): the boolean combinators
// (and, or, not) over speks.
package com.copperleaf.trellis.impl.booleans

import com.copperleaf.trellis.base.Spek
import com.copperleaf.trellis.visitor.SpekVisitor
import com.copperleaf.trellis.visitor.visiting

/** True when every spek is true; stops at the first false. */
class AndSpek<T>(private vararg val speks: Spek<T, Boolean>) : Spek<T, Boolean> {
    override fun evaluate(visitor: SpekVisitor, candidate: T): Boolean = visiting(visitor) {
        speks.all { it.evaluate(visitor, candidate) }
    }

    override fun toString() = "and"
}

/** True when any spek is true; stops at the first true. */
class OrSpek<T>(private vararg val speks: Spek<T, Boolean>) : Spek<T, Boolean> {
    override fun evaluate(visitor: SpekVisitor, candidate: T): Boolean = visiting(visitor) {
        speks.any { it.evaluate(visitor, candidate) }
    }

    override fun toString() = "or"
}

/** The negation of [spek]. */
class NotSpek<T>(private val spek: Spek<T, Boolean>) : Spek<T, Boolean> {
    override fun evaluate(visitor: SpekVisitor, candidate: T): Boolean = visiting(visitor) {
        !spek.evaluate(visitor, candidate)
    }

    override fun toString() = "not"
}

operator fun <T> Spek<T, Boolean>.not(): Spek<T, Boolean> = NotSpek(this)
