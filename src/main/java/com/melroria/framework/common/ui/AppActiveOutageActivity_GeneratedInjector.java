/*
 * Hilt component interface that injects an AppActiveOutageActivity;
 * Hilt_AppActiveOutageActivity.inject calls it.
 */
package com.melroria.framework.common.ui;

public interface AppActiveOutageActivity_GeneratedInjector {
  void injectAppActiveOutageActivity(AppActiveOutageActivity appActiveOutageActivity);
}
