/*
 * Declares the injection entry point the activity component must offer for AmbActivity.
 */
package com.melroria.framework.billing.ui.amb;

public interface AmbActivity_GeneratedInjector {
  void injectAmbActivity(AmbActivity amb);
}
