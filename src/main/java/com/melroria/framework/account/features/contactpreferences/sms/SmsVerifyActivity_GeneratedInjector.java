package com.melroria.framework.account.features.contactpreferences.sms;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SmsVerifyActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SmsVerifyActivity_GeneratedInjector {
  /**
   * Hilt entry point that injects the fields of SmsVerifyActivity inside the activity component.
   */
  void injectSmsVerifyActivity(SmsVerifyActivity smsVerifyActivity);
}
