/*
 * Declares the single call that injects a NestDevicesActivity's fields.
 */
package com.melroria.framework.thermostat.ui.activity;

public interface NestDevicesActivity_GeneratedInjector {
  void injectNestDevicesActivity(NestDevicesActivity nestDevicesActivity);
}
