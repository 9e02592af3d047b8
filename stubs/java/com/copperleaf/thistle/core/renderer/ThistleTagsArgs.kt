// Stand-in for copper-leaf thistle (not served by any registry here): typed access to a tag's
// arguments. `val name: Type by string()/int()/enum { ... }` reads the argument named like the
// property (required); checkNoMoreArgs fails on any argument that was not read.
package com.copperleaf.thistle.core.renderer

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ThistleTagsArgs(tag: Any, args: Map<String, Any>) {
    private val tagName = tag as? String ?: tag.javaClass.simpleName
    private val args = args.toMap()
    private val read = mutableSetOf<String>()

    /** A string argument; numbers and booleans are taken as their text. */
    fun string(): Arg<String> = Arg("a string") { value ->
        when (value) {
            is String -> value
            is Number, is Boolean -> value.toString()
            else -> null
        }
    }

    fun int(): Arg<Int> = Arg("an int") { it as? Int }

    /** An argument whose text must be one of the keys of [options]; gives the matching value. */
    fun <T> enum(options: () -> Map<String, T>): Arg<T> {
        val values = options()
        return Arg("one of ${values.keys}") { values[it as? String] }
    }

    fun checkNoMoreArgs() {
        val extra = args.keys - read
        require(extra.isEmpty()) { "tag $tagName does not take the argument(s) $extra" }
    }

    inner class Arg<T>(private val expected: String, private val convert: (Any) -> T?) {
        operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): ReadOnlyProperty<Any?, T> {
            val name = property.name
            read += name
            val raw = args[name] ?: throw IllegalArgumentException("tag $tagName requires the argument '$name'")
            val value = convert(raw)
                ?: throw IllegalArgumentException("argument '$name' of tag $tagName must be $expected, was '$raw'")
            return ReadOnlyProperty { _, _ -> value }
        }
    }
}
