package com.melroria.framework.account.features.updateprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpdateProfileActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UpdateProfileActivity_GeneratedInjector {
  /**
   * Hilt entry point that injects the fields of UpdateProfileActivity inside the activity component.
   */
  void injectUpdateProfileActivity(UpdateProfileActivity updateProfileActivity);
}
