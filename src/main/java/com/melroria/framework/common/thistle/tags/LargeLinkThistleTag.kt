/*
 * Thistle tag factory that turns a tag's single url argument into a ReliantUrlSpan bound to the
 * renderer's UI context.
 */
package com.melroria.framework.common.thistle.tags

import com.copperleaf.thistle.android.renderer.AndroidThistleRenderContext
import com.copperleaf.thistle.core.parser.ThistleTagFactory
import com.copperleaf.thistle.core.renderer.ThistleTagsArgs
import com.melroria.framework.common.thistle.spans.ReliantUrlSpan

class LargeLinkThistleTag : ThistleTagFactory<AndroidThistleRenderContext, Any> {
    override fun invoke(renderContext: AndroidThistleRenderContext): Any {
        return with(ThistleTagsArgs(this@LargeLinkThistleTag, renderContext.args)) {
            val url: String by string()

            // checkNoMoreArgs runs after the span is built, so a tag carrying any argument besides
            // url is rejected rather than silently ignored.
            ReliantUrlSpan(
                context = renderContext.uiContext,
                url = url,
            ).also { checkNoMoreArgs() }
        }
    }
}
