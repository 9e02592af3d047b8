/*
 * Declares the hook Hilt uses to inject the past-due fragment's dependencies.
 */
package com.melroria.framework.account.ui.tos.pastdueerror;

public interface TosPastDueErrorFragment_GeneratedInjector {
  void injectTosPastDueErrorFragment(TosPastDueErrorFragment tosPastDueErrorFragment);
}
