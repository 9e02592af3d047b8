/*
 * Registers named markup tags on a Thistle syntax builder, each paired with a factory lambda that
 * builds a span from the render context when that tag is rendered. Heading and body tags combine a
 * style with a font, and the remaining tags attach click behaviour. The chat and privacy URLs are
 * read inside their lambdas, so each render uses the value current at that moment rather than at
 * configuration time.
 */
package com.melroria.framework.common.thistle

import androidx.core.content.ContextCompat
import com.copperleaf.thistle.android.renderer.AndroidThistleRenderContext
import com.copperleaf.thistle.core.parser.ThistleSyntaxBuilder
import com.melroria.framework.common.CommonLibraryConfig
import com.melroria.framework.common.OpenType
import com.melroria.framework.common.R
import com.melroria.framework.common.helpers.ThemeHelper
import com.melroria.framework.common.managers.RemoteAppConfigRepository
import com.melroria.framework.common.thistle.spans.ReliantEmailSpan
import com.melroria.framework.common.thistle.spans.ReliantFontSpan
import com.melroria.framework.common.thistle.spans.ReliantPhoneSpan
import com.melroria.framework.common.thistle.spans.ReliantUrlSpan
import com.melroria.framework.common.thistle.tags.EffraThistleTag
import com.melroria.framework.common.thistle.tags.EventThistleTag
import com.melroria.framework.common.thistle.tags.LargeLinkThistleTag

/**
 * Registers the app's custom Thistle tags.
 */
fun ThistleSyntaxBuilder<AndroidThistleRenderContext, Any>.configureCommonThistleStyles(
    localConfig: CommonLibraryConfig,
    remoteAppConfigRepository: RemoteAppConfigRepository,
) {
    tag("H1") { ReliantFontSpan(it.uiContext, R.style.H1, R.font.effra_light) }
    tag("H2") { ReliantFontSpan(it.uiContext, R.style.H2, R.font.effra_regular) }
    tag("H3") { ReliantFontSpan(it.uiContext, R.style.H3, R.font.effra_regular) }
    tag("H4") { ReliantFontSpan(it.uiContext, R.style.H4, R.font.effra_regular) }
    tag("H5") { ReliantFontSpan(it.uiContext, R.style.H5, R.font.effra_medium) }
    tag("H6") { ReliantFontSpan(it.uiContext, R.style.H6, R.font.effra_regular) }
    tag("Effra") { EffraThistleTag() }
    tag("BodyCopy") { ReliantFontSpan(it.uiContext, R.style.BodyCopy, R.font.effra_light) }
    tag("Microcopy") {
        // Microcopy is the only font tag here that also passes an explicit colour, taken from
        // ThemeHelper's darkGray.
        ReliantFontSpan(
            it.uiContext,
            R.style.Microcopy,
            R.font.effra_regular,
            ThemeHelper(it.uiContext, "Microcopy").darkGray
        )
    }

    // Email and Phone take the tag's own content, so the text inside the tag becomes the span's
    // target.
    tag("Email") { ReliantEmailSpan(it.uiContext, it.content) }
    tag("Phone") { ReliantPhoneSpan(it.uiContext, it.content) }
    tag("Chat") {
        // The third argument is positional between named ones, which Kotlin only accepts while it
        // stays in its declared parameter position.
        ReliantUrlSpan(
            context = it.uiContext,
            url = remoteAppConfigRepository.chatUrl,
            "Chat",
            openType = OpenType.WEBVIEW
        )
    }
    // This link gets an explicit cyanUi colour, and its URL comes from the local config instead of
    // the remote repository.
    tag("PrivacyPolicy") {
        ReliantUrlSpan(
            context = it.uiContext,
            url = localConfig.privacyPolicySiteUrl,
            color = ContextCompat.getColor(it.uiContext, R.color.cyanUi)
        )
    }

    tag("LargeLink") { LargeLinkThistleTag() }

    tag("Event") { EventThistleTag() }
}
