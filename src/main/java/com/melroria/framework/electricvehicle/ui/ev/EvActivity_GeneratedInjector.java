/*
 * Declares the single entry point a Hilt component uses to fill an EvActivity's injected members.
 */
package com.melroria.framework.electricvehicle.ui.ev;

public interface EvActivity_GeneratedInjector {
  void injectEvActivity(EvActivity evActivity);
}
