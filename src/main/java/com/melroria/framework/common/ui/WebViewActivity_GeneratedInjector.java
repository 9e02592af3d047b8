/*
 * Declares the single method that injects a WebViewActivity's members.
 */
package com.melroria.framework.common.ui;

public interface WebViewActivity_GeneratedInjector {
  void injectWebViewActivity(WebViewActivity webViewActivity);
}
