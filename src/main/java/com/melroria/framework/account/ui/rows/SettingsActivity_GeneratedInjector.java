/*
 * Contract the component is cast to before injecting a SettingsActivity.
 */
package com.melroria.framework.account.ui.rows;

public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
