/*
 * Declares the component method that fills in a SupportActivity's injected fields.
 */
package com.melroria.framework.support.ui;

public interface SupportActivity_GeneratedInjector {
  void injectSupportActivity(SupportActivity supportActivity);
}
