/*
 * Interface the generated component implements; Hilt_AccountSelectActivity casts its component to
 * it to inject the activity.
 */
package com.melroria.framework.account.ui.select;

public interface AccountSelectActivity_GeneratedInjector {
  void injectAccountSelectActivity(AccountSelectActivity accountSelectActivity);
}
