/*
 * Base activity that triggers Hilt field injection for PaymentActivity once a context is
 * available. The constructor registers a context-available listener that calls inject, and the
 * injected flag turns every later call to inject into a no-op, so injection happens at most once
 * per instance.
 */
package com.melroria.framework.billing.ui.payment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.AuthenticatedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_PaymentActivity extends AuthenticatedActivity {
  private boolean injected = false;

  Hilt_PaymentActivity() {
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
    if (!injected) {
      injected = true;
      ((PaymentActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPaymentActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
