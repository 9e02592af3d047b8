/*
 * Runs field injection for a CancelPaymentActivity at most once per instance, on top of
 * AuthenticatedActivity. The constructor registers a context-available listener whose callback
 * calls inject(), and inject() passes this activity to injectCancelPaymentActivity.
 */
package com.melroria.framework.billing.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.AuthenticatedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_CancelPaymentActivity extends AuthenticatedActivity {
  private boolean injected = false;

  Hilt_CancelPaymentActivity() {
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
    // This overrides a protected superclass method, so more than one caller can reach it; the flag
    // makes every call after the first a no-op.
    if (!injected) {
      injected = true;
      ((CancelPaymentActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCancelPaymentActivity(((CancelPaymentActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
