/*
 * Declares the single call that injects a RegisterNestActivity's fields.
 */
package com.melroria.framework.thermostat.ui.activity;

public interface RegisterNestActivity_GeneratedInjector {
  void injectRegisterNestActivity(RegisterNestActivity registerNestActivity);
}
