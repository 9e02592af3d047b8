/*
 * Registers two Thistle markup tags for billing text, each rendering tagged text as a
 * ReliantPdfPopupSpan labelled "Agreement" that opens an agreement PDF URL from the remote app
 * config repository.
 */
package com.melroria.framework.billing.thistle

import com.copperleaf.thistle.android.renderer.AndroidThistleRenderContext
import com.copperleaf.thistle.core.parser.ThistleSyntaxBuilder
import com.melroria.framework.common.managers.RemoteAppConfigRepository
import com.melroria.framework.common.thistle.spans.ReliantPdfPopupSpan

fun ThistleSyntaxBuilder<AndroidThistleRenderContext, Any>.configureBillingThistleStyles(
    remoteAppConfigRepository: RemoteAppConfigRepository
) {
    tag("AutoPayTerms") {
        {
            ReliantPdfPopupSpan(
                it.uiContext,
                remoteAppConfigRepository.autoPayAgreementPdfUrl,
                "Agreement"
            )
        }
    }

    // Same popup as AutoPayTerms, but pointing at the prepay agreement URL.
    tag("AutoReloadTerms") {
        {
            ReliantPdfPopupSpan(
                it.uiContext,
                remoteAppConfigRepository.autoPayPrePayAgreementPdfUrl,
                "Agreement"
            )
        }
    }
}
