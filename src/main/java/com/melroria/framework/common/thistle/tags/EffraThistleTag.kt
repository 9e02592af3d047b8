/*
 * Thistle tag factory that builds a ReliantFontSpan from tag arguments. A weight name selects both
 * a text appearance style and an Effra font resource, and an integer argument gives the text size.
 * The span is created inside the args scope, and leftover arguments are checked before it is
 * returned.
 */
package com.melroria.framework.common.thistle.tags

import com.copperleaf.thistle.android.renderer.AndroidThistleRenderContext
import com.copperleaf.thistle.core.parser.ThistleTagFactory
import com.copperleaf.thistle.core.renderer.ThistleTagsArgs
import com.melroria.framework.common.R
import com.melroria.framework.common.thistle.spans.ReliantFontSpan

class EffraThistleTag : ThistleTagFactory<AndroidThistleRenderContext, Any> {
    override fun invoke(renderContext: AndroidThistleRenderContext): Any {
        val args = ThistleTagsArgs(this, renderContext.args)
        val span = with(args) {
            // Only the keys light, medium, bold and regular are mapped, each to a (style, font)
            // pair; for example, bold gives EffraBoldBase with effra_bold.
            val fontWeight: Pair<Int, Int> by enum {
                mapOf(
                    "light" to Pair(R.style.EffraLightBase, R.font.effra_light),
                    "medium" to Pair(R.style.EffraMediumBase, R.font.effra_medium),
                    "bold" to Pair(R.style.EffraBoldBase, R.font.effra_bold),
                    "regular" to Pair(R.style.EffraRegularBase, R.font.effra_regular),
                )
            }
            val (appearance, fontName) = fontWeight
            val textSize: Int by int()
            // No color is passed, so the default of 0 keeps the style's own color.
            ReliantFontSpan(
                renderContext.uiContext, appearance, fontName, textSizeSp = textSize
            )
        }
        args.checkNoMoreArgs()
        return span
    }
}
