package com.melroria.framework.billing.ui;

/**
 * Hilt calls this to inject fields into AutoPayActivity.
 */
public interface AutoPayActivity_GeneratedInjector {
  void injectAutoPayActivity(AutoPayActivity autoPayActivity);
}
