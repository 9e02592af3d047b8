/*
 * Declares the Hilt entry point, installed in the activity component, that injects the fields of
 * an OtherPlansActivity.
 */
package com.melroria.framework.promos.ui.tab;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OtherPlansActivity_GeneratedInjector {
  void injectOtherPlansActivity(OtherPlansActivity otherPlansActivity);
}
