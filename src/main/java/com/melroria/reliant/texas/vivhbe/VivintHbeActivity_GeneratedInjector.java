/*
 * Declares the single call a component exposes to fill VivintHbeActivity's fields.
 */
package com.melroria.reliant.texas.vivhbe;

public interface VivintHbeActivity_GeneratedInjector {
  void injectVivintHbeActivity(VivintHbeActivity vivintHbeActivity);
}
