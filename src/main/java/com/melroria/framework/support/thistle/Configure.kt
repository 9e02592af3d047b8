/*
 * Registers the FAQ tag on a Thistle syntax builder, so FAQ markup in Android-rendered text is
 * built by a new FaqThistleTag.
 */
package com.melroria.framework.support.thistle

import com.copperleaf.thistle.android.renderer.AndroidThistleRenderContext
import com.copperleaf.thistle.core.parser.ThistleSyntaxBuilder
import com.melroria.framework.support.thistle.tags.FaqThistleTag

fun ThistleSyntaxBuilder<AndroidThistleRenderContext, Any>.configureSupportThistleStyles() {
    tag("FAQ") {
        FaqThistleTag()
    }
}
