/*
 * Hilt entry point installed in the activity component, through which Dagger injects the annotated
 * fields of ManagePaperlessBillingActivity when it is created.
 */
package com.melroria.framework.billing.ui.accountservices;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ManagePaperlessBillingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ManagePaperlessBillingActivity_GeneratedInjector {
  void injectManagePaperlessBillingActivity(
      ManagePaperlessBillingActivity managePaperlessBillingActivity);
}
