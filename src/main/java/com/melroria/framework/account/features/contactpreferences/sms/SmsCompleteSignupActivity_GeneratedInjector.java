/*
 * Hilt entry point installed in the activity component, with a single method that injects the
 * dependencies of a SmsCompleteSignupActivity instance.
 */
package com.melroria.framework.account.features.contactpreferences.sms;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SmsCompleteSignupActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SmsCompleteSignupActivity_GeneratedInjector {
  void injectSmsCompleteSignupActivity(SmsCompleteSignupActivity smsCompleteSignupActivity);
}
