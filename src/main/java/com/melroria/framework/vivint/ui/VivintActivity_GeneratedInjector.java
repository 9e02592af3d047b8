/*
 * Declares the single call that fills a VivintActivity's injected members.
 */
package com.melroria.framework.vivint.ui;

public interface VivintActivity_GeneratedInjector {
  void injectVivintActivity(VivintActivity vivintActivity);
}
