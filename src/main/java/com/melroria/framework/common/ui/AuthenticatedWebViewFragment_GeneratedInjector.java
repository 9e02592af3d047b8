/*
 * Hilt component interface whose one method injects fields into an AuthenticatedWebViewFragment.
 */
package com.melroria.framework.common.ui;

public interface AuthenticatedWebViewFragment_GeneratedInjector {
  void injectAuthenticatedWebViewFragment(AuthenticatedWebViewFragment authenticatedWebViewFragment);
}
