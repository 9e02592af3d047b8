/*
 * Declares the Hilt method that injects PrePayAutoPayDetailsFragment's fields.
 */
package com.melroria.framework.billing.ui.autopay.prepay;

public interface PrePayAutoPayDetailsFragment_GeneratedInjector {
  void injectPrePayAutoPayDetailsFragment(PrePayAutoPayDetailsFragment prePayAutoPayDetailsFragment);
}
