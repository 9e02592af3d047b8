/*
 * Hilt entry point installed in ActivityComponent. Its single method injects the @Inject fields of
 * a ReliantHomePhoneUpdateActivity instance from that activity-scoped component.
 */
package com.melroria.framework.account.features.updateprofile.providers.texas.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReliantHomePhoneUpdateActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReliantHomePhoneUpdateActivity_GeneratedInjector {
  void injectReliantHomePhoneUpdateActivity(ReliantHomePhoneUpdateActivity reliantHomePhoneUpdateActivity);
}
