/*
 * Declares the single method that injects dependencies into a VanillaDirectActivity.
 */
package com.melroria.framework.billing.ui.payment.vanilladirect;

public interface VanillaDirectActivity_GeneratedInjector {
  void injectVanillaDirectActivity(VanillaDirectActivity vanillaDirectActivity);
}
