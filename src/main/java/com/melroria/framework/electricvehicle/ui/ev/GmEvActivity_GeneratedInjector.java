/*
 * Declares the single entry point a Hilt component uses to fill a GmEvActivity's injected members.
 */
package com.melroria.framework.electricvehicle.ui.ev;

public interface GmEvActivity_GeneratedInjector {
  void injectGmEvActivity(GmEvActivity gmEvActivity);
}
