/*
 * Hilt component interface that injects a HomeActivity; Hilt_HomeActivity.inject calls it.
 */
package com.melroria.framework.common.ui;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
