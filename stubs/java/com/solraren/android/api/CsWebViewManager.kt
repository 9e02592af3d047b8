// Stand-in for the session-replay SDK's web view hook (com.solraren.android.api.CsWebViewManager):
// adds a JavaScript interface through which the page can report its screenviews.
package com.solraren.android.api

import android.annotation.SuppressLint
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.solraren.android.Solraren

object CsWebViewManager {

    const val INTERFACE_NAME = "CSJavascriptBridge"

    private class Bridge {
        @JavascriptInterface
        fun sendScreenView(screenName: String) = Solraren.send(screenName)
    }

    @SuppressLint("JavascriptInterface")
    @JvmStatic
    fun injectEventTrackingInterface(webView: WebView) {
        webView.addJavascriptInterface(Bridge(), INTERFACE_NAME)
    }
}
