package com.melroria.framework.account.features.contactpreferences;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContactPreferencesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ContactPreferencesActivity_GeneratedInjector {
  /**
   * Hilt entry point that injects the fields of ContactPreferencesActivity inside the activity component.
   */
  void injectContactPreferencesActivity(ContactPreferencesActivity contactPreferencesActivity);
}
