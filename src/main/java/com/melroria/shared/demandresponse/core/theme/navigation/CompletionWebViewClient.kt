/*
 * Ends a WebView flow: it reports completion when a navigation URL contains the pattern and
 * reports failure only on main-frame load errors.
 */
package com.melroria.shared.demandresponse.core.theme.navigation

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

internal class CompletionWebViewClient(
    private val completionPattern: String,
    private val onComplete: () -> Unit,
    private val onFailure: () -> Unit,
) : WebViewClient() {
    /**
     * The match is a plain substring test, so an empty pattern matches every navigation; returning
     * true keeps the WebView from loading the matching URL, and a null request or URL gets default
     * handling.
     */
    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest?,
    ): Boolean =
        request
            ?.url
            ?.toString()
            ?.run { if (contains(completionPattern)) {
                onComplete()
                true
            } else super.shouldOverrideUrlLoading(view, request) }
            ?: super.shouldOverrideUrlLoading(view, request)


    /**
     * This fires for each failing resource, including subresources; only main-frame failures
     * reach onFailure.
     */
    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        if (request.isForMainFrame) onFailure()
    }
}
