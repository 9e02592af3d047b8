/*
 * Renders Thistle markup into Android styled text using a tag configuration and a map of context
 * values, both supplied by the caller. Each call builds a fresh parser from the Android defaults
 * plus that configuration, wraps it in a renderer, parses the input and renders the tree with the
 * map. Failures are logged, reported to AppLogger and turned into null.
 */
package com.melroria.framework.common.thistle

import android.content.Context
import clog.ClogProfile
import com.copperleaf.kudzu.parser.ParserContext
import com.copperleaf.thistle.android.AndroidDefaults
import com.copperleaf.thistle.android.androidRenderer
import com.copperleaf.thistle.android.renderer.AndroidThistleRenderContext
import com.copperleaf.thistle.core.node.ThistleRootNode
import com.copperleaf.thistle.core.parser.ThistleParser
import com.copperleaf.thistle.core.parser.ThistleSyntaxBuilder
import com.melroria.framework.common.helpers.AppLogger

data class ThistleContext(
    val configureThistle: ThistleSyntaxBuilder<AndroidThistleRenderContext, Any>.() -> Unit,
    val thistleContext: () -> Map<String, String>,
    val logger: ClogProfile,
) {
    /**
     * Returns the rendered text, an empty string for null or blank input, or null when any step
     * throws.
     */
    fun renderStyledTextToSpannable(context: Context, inputText: CharSequence?): CharSequence? {
        return try {
            val unpackedInputText = (inputText?.toString() ?: "")

            if (!unpackedInputText.isBlank()) {
                logger.d("displaying styled text from '$unpackedInputText'")

                val packageName = context.packageName
                val defaults = AndroidDefaults(context, packageName)

                // setup the parser and renderer
                val parser = ThistleParser(
                    defaultSyntax = defaults,
                    thistleSyntax = configureThistle
                )

                val renderer = androidRenderer(parser, context)

                // inject all the relevant context
                val context: Map<String, String> = thistleContext.invoke()

                // do the whole shebang
                val ast: ThistleRootNode = parser.parse(ParserContext.fromString(unpackedInputText))

                renderer.render(ast, context)
            } else {
                ""
            }
        } catch (cause: Exception) {
            logger.e("Error displaying styled text: $inputText")
            logger.e(cause)

            // The original inputText, which may be null, is reported along with the cause.
            AppLogger.trackThistleException(cause, inputText)

            null
        }
    }
}
