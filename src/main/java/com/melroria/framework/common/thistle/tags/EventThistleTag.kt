/*
 * Thistle tag factory that reads a single string argument, eventClass, and wraps it together with
 * the UI context in a ReliantEventSpan. It then checks for leftover arguments before returning the
 * span.
 */
package com.melroria.framework.common.thistle.tags

import com.copperleaf.thistle.android.renderer.AndroidThistleRenderContext
import com.copperleaf.thistle.core.parser.ThistleTagFactory
import com.copperleaf.thistle.core.renderer.ThistleTagsArgs
import com.melroria.framework.common.thistle.spans.ReliantEventSpan

class EventThistleTag : ThistleTagFactory<AndroidThistleRenderContext, Any> {
    override fun invoke(renderContext: AndroidThistleRenderContext): Any {
        val args = ThistleTagsArgs(this, renderContext.args)
        val span = with(args) {

            val eventClass: String by string()
            ReliantEventSpan(renderContext.uiContext, eventClass)
        }
        // This runs after the span is built, so the check sees the argument reads made inside the
        // block.
        args.checkNoMoreArgs()
        return span
    }
}
