/*
 * Two choices for how content is opened: CHROME or WEBVIEW.
 */
package com.melroria.framework.common

enum class OpenType {
    CHROME,
    WEBVIEW
}
