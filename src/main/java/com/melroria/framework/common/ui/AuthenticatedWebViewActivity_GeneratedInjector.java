/*
 * Hilt component interface that injects an AuthenticatedWebViewActivity;
 * Hilt_AuthenticatedWebViewActivity.inject calls it.
 */
package com.melroria.framework.common.ui;

public interface AuthenticatedWebViewActivity_GeneratedInjector {
  void injectAuthenticatedWebViewActivity(AuthenticatedWebViewActivity authenticatedWebViewActivity);
}
