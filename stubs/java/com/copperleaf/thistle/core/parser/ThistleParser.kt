// Stand-in for copper-leaf thistle (not served by any registry here): parses the markup
//   text {{tag key=value ...}}styled text{{/tag}} more text {{$variable}}
// Tags nest and must be closed in order; only registered tags are accepted. Argument values are
// "quoted" or 'quoted' strings, #rrggbb / #aarrggbb colors (Int), integers, decimals, true/false,
// $variable (read from the render context), or a bare word (String).
package com.copperleaf.thistle.core.parser

import com.copperleaf.kudzu.parser.ParserContext
import com.copperleaf.thistle.core.node.ThistleContextRef
import com.copperleaf.thistle.core.node.ThistleInterpolateNode
import com.copperleaf.thistle.core.node.ThistleNode
import com.copperleaf.thistle.core.node.ThistleRootNode
import com.copperleaf.thistle.core.node.ThistleTagNode
import com.copperleaf.thistle.core.node.ThistleTextNode

class ThistleParser<RC, T>(
    defaultSyntax: ThistleDefaults<RC, T>,
    thistleSyntax: ThistleSyntaxBuilder<RC, T>.() -> Unit = {},
) {
    /** Default tags first; the app's tags replace defaults of the same name. */
    val tags: Map<String, ThistleTagFactory<RC, T>> = ThistleSyntaxBuilder<RC, T>()
        .apply { defaultSyntax.configure(this) }
        .apply(thistleSyntax)
        .tags

    /** Parses all the remaining input; throws on malformed or unknown tags. */
    fun parse(context: ParserContext): ThistleRootNode {
        val input = context.remaining
        val root = OpenTag("", emptyMap())
        val stack = ArrayDeque<OpenTag>().apply { addLast(root) }
        var index = 0
        while (index < input.length) {
            val open = input.indexOf("{{", index)
            if (open < 0) {
                stack.last().children += ThistleTextNode(input.substring(index))
                break
            }
            if (open > index) stack.last().children += ThistleTextNode(input.substring(index, open))
            val close = input.indexOf("}}", open + 2)
            require(close >= 0) { "unterminated tag at ${open}: '${input.substring(open)}'" }
            val body = input.substring(open + 2, close).trim()
            when {
                body.startsWith("/") -> {
                    val name = body.substring(1).trim()
                    val top = stack.last()
                    require(stack.size > 1 && top.name == name) {
                        "closing tag {{/$name}} at $open does not match " +
                            if (stack.size > 1) "{{${top.name}}}" else "any open tag"
                    }
                    stack.removeLast()
                    stack.last().children += ThistleTagNode(top.name, top.args, top.children)
                }
                body.startsWith("$") -> {
                    val variable = body.substring(1).trim()
                    require(isName(variable)) { "bad variable '{{$body}}' at $open" }
                    stack.last().children += ThistleInterpolateNode(variable)
                }
                else -> stack.addLast(openTag(body, open))
            }
            index = close + 2
        }
        require(stack.size == 1) { "tag {{${stack.last().name}}} is never closed" }
        return ThistleRootNode(root.children)
    }

    private class OpenTag(val name: String, val args: Map<String, Any>) {
        val children = mutableListOf<ThistleNode>()
    }

    private fun openTag(body: String, at: Int): OpenTag {
        val nameEnd = body.indexOfFirst { it.isWhitespace() }.let { if (it < 0) body.length else it }
        val name = body.substring(0, nameEnd)
        require(isName(name)) { "bad tag '{{$body}}' at $at" }
        require(name in tags) { "unknown tag {{$name}} at $at" }

        val args = linkedMapOf<String, Any>()
        var index = nameEnd
        while (true) {
            while (index < body.length && body[index].isWhitespace()) index++
            if (index >= body.length) break
            val equals = body.indexOf('=', index)
            require(equals > index) { "expected key=value in '{{$body}}' at $at" }
            val key = body.substring(index, equals).trim()
            require(isName(key)) { "bad argument name '$key' in '{{$body}}' at $at" }
            require(key !in args) { "argument '$key' given twice in '{{$body}}' at $at" }
            val (value, next) = value(body, equals + 1, at)
            args[key] = value
            index = next
        }
        return OpenTag(name, args)
    }

    /** Reads the value starting at [start]; returns it and the index after it. */
    private fun value(body: String, start: Int, at: Int): Pair<Any, Int> {
        require(start < body.length) { "missing value in '{{$body}}' at $at" }
        val quote = body[start]
        if (quote == '"' || quote == '\'') {
            val text = StringBuilder()
            var index = start + 1
            while (index < body.length && body[index] != quote) {
                if (body[index] == '\\' && index + 1 < body.length) index++
                text.append(body[index])
                index++
            }
            require(index < body.length) { "unterminated string in '{{$body}}' at $at" }
            return text.toString() to index + 1
        }
        var end = start
        while (end < body.length && !body[end].isWhitespace()) end++
        val word = body.substring(start, end)
        val value: Any = when {
            word.startsWith("#") -> color(word) ?: throw IllegalArgumentException("bad color '$word' in '{{$body}}' at $at")
            word.startsWith("$") && isName(word.substring(1)) -> ThistleContextRef(word.substring(1))
            word == "true" -> true
            word == "false" -> false
            word.toIntOrNull() != null -> word.toInt()
            word.toDoubleOrNull() != null -> word.toDouble()
            else -> word
        }
        return value to end
    }

    private fun color(word: String): Int? {
        val hex = word.substring(1)
        val value = hex.toLongOrNull(16) ?: return null
        return when (hex.length) {
            6 -> (0xFF000000 or value).toInt()
            8 -> value.toInt()
            else -> null
        }
    }

    private fun isName(text: String) =
        text.isNotEmpty() && text.all { it.isLetterOrDigit() || it == '_' || it == '-' || it == '.' }
}
