// Stand-in for copper-leaf thistle (not served by any registry here): the tag registry the
// configure*ThistleStyles functions fill, the tag factory type, and the defaults interface.
package com.copperleaf.thistle.core.parser

/** Builds the styled object (for Android, a span) for one occurrence of a tag. */
fun interface ThistleTagFactory<RC, T> {
    operator fun invoke(renderContext: RC): T
}

/** A platform's built-in tags. */
interface ThistleDefaults<RC, T> {
    fun configure(builder: ThistleSyntaxBuilder<RC, T>)
}

class ThistleSyntaxBuilder<RC, T> {
    private val registered = linkedMapOf<String, ThistleTagFactory<RC, T>>()

    val tags: Map<String, ThistleTagFactory<RC, T>> get() = registered

    /**
     * Registers [name]; a later registration of the same name replaces the earlier one. The
     * factory may also return another [ThistleTagFactory], which is then called with the same
     * render context, or a no-argument function giving the span.
     */
    fun tag(name: String, factory: ThistleTagFactory<RC, T>) {
        registered[name] = factory
    }
}
