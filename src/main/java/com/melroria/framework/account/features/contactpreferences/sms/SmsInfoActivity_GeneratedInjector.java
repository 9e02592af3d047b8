/*
 * Declares the single method through which this activity gets its fields injected.
 */
package com.melroria.framework.account.features.contactpreferences.sms;

public interface SmsInfoActivity_GeneratedInjector {
  void injectSmsInfoActivity(SmsInfoActivity smsInfoActivity);
}
