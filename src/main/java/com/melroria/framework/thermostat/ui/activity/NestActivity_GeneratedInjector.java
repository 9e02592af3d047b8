/*
 * Declares the single call that injects a NestActivity's fields.
 */
package com.melroria.framework.thermostat.ui.activity;

public interface NestActivity_GeneratedInjector {
  void injectNestActivity(NestActivity nestActivity);
}
