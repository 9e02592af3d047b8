/*
 * Declares the method through which an AccountSelectorView receives its injected fields.
 */
package com.melroria.framework.common.ui.select;

public interface AccountSelectorView_GeneratedInjector {
  void injectAccountSelectorView(AccountSelectorView accountSelectorView);
}
