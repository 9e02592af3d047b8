/*
 * Hilt entry point installed in the activity component, exposing one method that injects
 * dependencies into an SmsAddEditActivity.
 */
package com.melroria.framework.account.features.contactpreferences.sms;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SmsAddEditActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SmsAddEditActivity_GeneratedInjector {
  void injectSmsAddEditActivity(SmsAddEditActivity smsAddEditActivity);
}
