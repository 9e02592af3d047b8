/*
 * Declares the single call that fills a NestDeauthorizeActivity's injected fields.
 */
package com.melroria.framework.thermostat.ui.activity;

public interface NestDeauthorizeActivity_GeneratedInjector {
  void injectNestDeauthorizeActivity(NestDeauthorizeActivity nestDeauthorizeActivity);
}
