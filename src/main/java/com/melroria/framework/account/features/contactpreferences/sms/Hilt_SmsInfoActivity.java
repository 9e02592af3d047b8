/*
 * Base for SmsInfoActivity, extending AuthenticatedActivity rather than BaseActivity, that injects
 * its fields through SmsInfoActivity_GeneratedInjector. The constructor only registers a listener,
 * so the component is looked up later, when the context becomes available.
 */
package com.melroria.framework.account.features.contactpreferences.sms;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.AuthenticatedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_SmsInfoActivity extends AuthenticatedActivity {
  private boolean injected = false;

  Hilt_SmsInfoActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Once set, the flag makes every later call a no-op, even if the first injection failed
    // partway.
    if (!injected) {
      injected = true;
      ((SmsInfoActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSmsInfoActivity(UnsafeCasts.<SmsInfoActivity>unsafeCast(this));
    }
  }
}
