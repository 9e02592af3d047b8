/*
 * Declares the single method that injects a WebViewFragment's members.
 */
package com.melroria.framework.common.ui;

public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
