/*
 * Contract the component is cast to before injecting a ProfileSettingsActivity.
 */
package com.melroria.framework.account.ui.rows;

public interface ProfileSettingsActivity_GeneratedInjector {
  void injectProfileSettingsActivity(ProfileSettingsActivity profileSettingsActivity);
}
