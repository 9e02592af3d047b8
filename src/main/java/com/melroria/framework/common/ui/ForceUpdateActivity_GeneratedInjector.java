/*
 * Hilt component interface that injects a ForceUpdateActivity; Hilt_ForceUpdateActivity.inject
 * calls it.
 */
package com.melroria.framework.common.ui;

public interface ForceUpdateActivity_GeneratedInjector {
  void injectForceUpdateActivity(ForceUpdateActivity forceUpdateActivity);
}
