/*
 * Declares the one call that injects an NrgNestIntermediaryActivity's fields.
 */
package com.melroria.framework.thermostat.ui.activity;

public interface NrgNestIntermediaryActivity_GeneratedInjector {
  void injectNrgNestIntermediaryActivity(
      NrgNestIntermediaryActivity nrgNestIntermediaryActivity);
}
