// Stand-in for copper-leaf kudzu (not served by any registry here): the immutable input cursor the
// thistle and trellis parsers read from.
package com.copperleaf.kudzu.parser

class ParserContext private constructor(
    val input: String,
    val position: Int,
    val skipWhitespace: Boolean,
) {
    /** The text not yet consumed. */
    val remaining: String get() = input.substring(position)

    /** True when nothing but (ignored) whitespace is left. */
    fun isEmpty(): Boolean = skipped().position >= input.length

    /** The next character, after ignored whitespace, or null at the end. */
    fun peek(): Char? = skipped().let { if (it.position < it.input.length) it.input[it.position] else null }

    /** Whether the remaining text (after ignored whitespace) starts with [text]. */
    fun startsWith(text: String): Boolean = skipped().let { it.input.startsWith(text, it.position) }

    /** A context [count] characters further on, after ignored whitespace. */
    fun advance(count: Int): ParserContext = skipped().let { it.at(it.position + count) }

    /** A context past leading whitespace when this one ignores whitespace, else this one. */
    fun skipped(): ParserContext {
        if (!skipWhitespace) return this
        var next = position
        while (next < input.length && input[next].isWhitespace()) next++
        return at(next)
    }

    private fun at(newPosition: Int): ParserContext =
        if (newPosition == position) this else ParserContext(input, newPosition.coerceAtMost(input.length), skipWhitespace)

    override fun toString(): String = "ParserContext(position=$position, remaining='$remaining')"

    companion object {
        /** A context at the start of [input]; with [skipWhitespace], whitespace between tokens is ignored. */
        fun fromString(input: String, skipWhitespace: Boolean = false): ParserContext =
            ParserContext(input, 0, skipWhitespace)
    }
}
