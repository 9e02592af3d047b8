/*
 * Declares the single method a component uses to inject an AutoPaySubmitFragment's fields.
 */
package com.melroria.framework.billing.ui.autopay;

public interface AutoPaySubmitFragment_GeneratedInjector {
  void injectAutoPaySubmitFragment(AutoPaySubmitFragment autoPaySubmitFragment);
}
