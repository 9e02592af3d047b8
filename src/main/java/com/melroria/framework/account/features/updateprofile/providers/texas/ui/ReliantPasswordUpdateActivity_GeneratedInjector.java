/*
 * Hilt entry point installed in ActivityComponent. Its single method injects the @Inject fields of
 * a ReliantPasswordUpdateActivity instance from that activity-scoped component.
 */
package com.melroria.framework.account.features.updateprofile.providers.texas.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReliantPasswordUpdateActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReliantPasswordUpdateActivity_GeneratedInjector {
  void injectReliantPasswordUpdateActivity(ReliantPasswordUpdateActivity reliantPasswordUpdateActivity);
}
