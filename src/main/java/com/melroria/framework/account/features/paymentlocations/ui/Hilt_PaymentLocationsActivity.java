/*
 * Injects this activity's dependencies through Dagger Hilt as soon as a context becomes available.
 * The constructor registers a listener that calls inject(), and a flag turns any later call into a
 * no-op.
 */
package com.melroria.framework.account.features.paymentlocations.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_PaymentLocationsActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_PaymentLocationsActivity() {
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

  /** This is the entry point to Dagger for this activity. */
  @Override
  protected void inject() {
    // The flag stops a second injection if inject() runs again. The casts assume this object is a
    // PaymentLocationsActivity whose component holder supplies the matching injector.
    if (!injected) {
      injected = true;
      ((PaymentLocationsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPaymentLocationsActivity(UnsafeCasts.<PaymentLocationsActivity>unsafeCast(this));
    }
  }
}
