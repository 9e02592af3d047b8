/*
 * Tag factory that reads one id argument from the tag's render arguments and turns it into a
 * ReliantFaqSpan bound to the render context's UI context.
 */
package com.melroria.framework.support.thistle.tags

import com.copperleaf.thistle.android.renderer.AndroidThistleRenderContext
import com.copperleaf.thistle.core.parser.ThistleTagFactory
import com.copperleaf.thistle.core.renderer.ThistleTagsArgs
import com.melroria.framework.support.thistle.spans.ReliantFaqSpan

class FaqThistleTag : ThistleTagFactory<AndroidThistleRenderContext, Any> {

    override fun invoke(renderContext: AndroidThistleRenderContext): Any {
        val args = ThistleTagsArgs(this, renderContext.args)

        // The property name is the tag argument key
        val id: String by args.string()

        return ReliantFaqSpan(
            context = renderContext.uiContext,
            faqId = id,
        ).also { args.checkNoMoreArgs() }
    }
}
