// Stand-in for copper-leaf thistle (not served by any registry here): Android's default tags and
// the renderer that turns a parsed string into a Spannable.
//   {{b}} {{i}} {{u}} {{s}}, {{foreground color=#rrggbb}}, {{background color=#rrggbb}},
//   {{url url="https://..."}}, {{style name=StyleName}} (a style resource of packageName).
package com.copperleaf.thistle.android

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import com.copperleaf.thistle.android.renderer.AndroidThistleRenderContext
import com.copperleaf.thistle.core.node.ThistleContextRef
import com.copperleaf.thistle.core.node.ThistleInterpolateNode
import com.copperleaf.thistle.core.node.ThistleNode
import com.copperleaf.thistle.core.node.ThistleRootNode
import com.copperleaf.thistle.core.node.ThistleTagNode
import com.copperleaf.thistle.core.node.ThistleTextNode
import com.copperleaf.thistle.core.parser.ThistleDefaults
import com.copperleaf.thistle.core.parser.ThistleParser
import com.copperleaf.thistle.core.parser.ThistleSyntaxBuilder
import com.copperleaf.thistle.core.parser.ThistleTagFactory
import com.copperleaf.thistle.core.renderer.ThistleTagsArgs

class AndroidDefaults(
    private val context: Context,
    private val packageName: String = context.packageName,
) : ThistleDefaults<AndroidThistleRenderContext, Any> {

    override fun configure(builder: ThistleSyntaxBuilder<AndroidThistleRenderContext, Any>) = with(builder) {
        tag("b") { noArgs(it, StyleSpan(Typeface.BOLD)) }
        tag("i") { noArgs(it, StyleSpan(Typeface.ITALIC)) }
        tag("u") { noArgs(it, UnderlineSpan()) }
        tag("s") { noArgs(it, StrikethroughSpan()) }
        tag("foreground") {
            with(ThistleTagsArgs(it.tagName, it.args)) {
                val color: Int by int()
                ForegroundColorSpan(color).also { checkNoMoreArgs() }
            }
        }
        tag("background") {
            with(ThistleTagsArgs(it.tagName, it.args)) {
                val color: Int by int()
                BackgroundColorSpan(color).also { checkNoMoreArgs() }
            }
        }
        tag("url") {
            with(ThistleTagsArgs(it.tagName, it.args)) {
                val url: String by string()
                URLSpan(url).also { checkNoMoreArgs() }
            }
        }
        tag("style") { renderContext ->
            with(ThistleTagsArgs(renderContext.tagName, renderContext.args)) {
                val name: String by string()
                val style = context.resources.getIdentifier(name, "style", packageName)
                require(style != 0) { "no style named '$name' in $packageName" }
                TextAppearanceSpan(renderContext.uiContext, style).also { checkNoMoreArgs() }
            }
        }
    }

    private fun noArgs(renderContext: AndroidThistleRenderContext, span: Any): Any {
        ThistleTagsArgs(renderContext.tagName, renderContext.args).checkNoMoreArgs()
        return span
    }
}

fun androidRenderer(
    parser: ThistleParser<AndroidThistleRenderContext, Any>,
    uiContext: Context,
): AndroidThistleRenderer = AndroidThistleRenderer(parser, uiContext)

class AndroidThistleRenderer(
    private val parser: ThistleParser<AndroidThistleRenderContext, Any>,
    private val uiContext: Context,
) {
    /**
     * Renders [rootNode] into a Spannable: each tag's factory gives the span set over the tag's
     * text. `$variable`s are read from [context]; a missing one throws.
     */
    fun render(rootNode: ThistleRootNode, context: Map<String, Any>): CharSequence {
        val out = SpannableStringBuilder()
        rootNode.children.forEach { render(it, out, context) }
        return out
    }

    @Suppress("UNCHECKED_CAST")
    private fun render(node: ThistleNode, out: SpannableStringBuilder, context: Map<String, Any>) {
        when (node) {
            is ThistleTextNode -> out.append(node.text)
            is ThistleInterpolateNode -> out.append(variable(node.variable, context).toString())
            is ThistleTagNode -> {
                val start = out.length
                node.children.forEach { render(it, out, context) }
                val end = out.length
                val renderContext = AndroidThistleRenderContext(
                    uiContext = uiContext,
                    tagName = node.name,
                    args = node.args.mapValues { (_, value) ->
                        if (value is ThistleContextRef) variable(value.variable, context) else value
                    },
                    content = out.substring(start, end),
                    context = context,
                )
                val factory = parser.tags[node.name]
                    ?: throw IllegalArgumentException("unknown tag {{${node.name}}}")
                // A factory may hand back another factory, or a function giving the span.
                var span = factory(renderContext)
                if (span is ThistleTagFactory<*, *>) {
                    span = (span as ThistleTagFactory<AndroidThistleRenderContext, Any>)(renderContext)
                }
                if (span is Function0<*>) span = requireNotNull(span()) { "tag {{${node.name}}} gave no span" }
                if (end > start) out.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            is ThistleRootNode -> node.children.forEach { render(it, out, context) }
        }
    }

    private fun variable(name: String, context: Map<String, Any>): Any =
        context[name] ?: throw IllegalArgumentException("no value for \$$name")
}
