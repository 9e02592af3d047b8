/*
 * Declares the hook through which the dependency graph injects a TosSelectDatesFragment's fields.
 */
package com.melroria.framework.account.ui.tos.selectdates;

public interface TosSelectDatesFragment_GeneratedInjector {
  void injectTosSelectDatesFragment(TosSelectDatesFragment tosSelectDatesFragment);
}
