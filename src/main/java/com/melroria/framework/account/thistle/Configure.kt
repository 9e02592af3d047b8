/*
 * Registers the account module's custom Thistle tags, each mapping a markup tag name to a
 * clickable span built from a URL in the shared config. Each tag lambda captures localConfig and
 * reads its URL only when that tag is rendered.
 */
package com.melroria.framework.account.thistle

import com.copperleaf.thistle.android.renderer.AndroidThistleRenderContext
import com.copperleaf.thistle.core.parser.ThistleSyntaxBuilder
import com.melroria.framework.common.CommonLibraryConfig
import com.melroria.framework.common.OpenType
import com.melroria.framework.common.thistle.spans.ReliantAuthenticatedLinkSpan
import com.melroria.framework.common.thistle.spans.ReliantUrlSpan
import java.net.URL

fun ThistleSyntaxBuilder<AndroidThistleRenderContext, Any>.configureReliantAccountThistleStyles(localConfig: CommonLibraryConfig) {
    // The third argument keeps only the protocol and host of the terms link and drops its path and
    // query; the URL constructor throws if the configured link is malformed.
    tag("TosWebpageLink") { unparsedTag ->
            ReliantAuthenticatedLinkSpan(
                unparsedTag.uiContext,
                localConfig.tosWebpageLink,
                URL(localConfig.tosWebpageLink).let { "${it.protocol}://${it.host}" },
                listOf("selectedCA={{ca}}"),
                true
            )
    }
    // Both ADT tags open their configured URL in a Chrome tab.
    tag("SecurityADTUrl") { unparsedTag ->
            ReliantUrlSpan(
                unparsedTag.uiContext,
                localConfig.securityADTUrl,
                openType = OpenType.CHROME
            )
    }
    tag("AdtTransitionFaqUrl") { unparsedTag ->
            ReliantUrlSpan(
                unparsedTag.uiContext,
                localConfig.adtTransitionFaqUrl,
                openType = OpenType.CHROME
            )
    }
}
