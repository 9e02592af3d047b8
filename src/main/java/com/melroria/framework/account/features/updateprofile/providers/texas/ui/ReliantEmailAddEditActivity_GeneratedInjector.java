package com.melroria.framework.account.features.updateprofile.providers.texas.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReliantEmailAddEditActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReliantEmailAddEditActivity_GeneratedInjector {
  /**
   * Hilt entry point that injects the fields of ReliantEmailAddEditActivity inside the activity component.
   */
  void injectReliantEmailAddEditActivity(ReliantEmailAddEditActivity reliantEmailAddEditActivity);
}
