/*
 * Base for EditBillingAddressActivity that injects it once, as soon as a context becomes
 * available. The constructor registers a listener, the listener calls inject, and the injected
 * flag blocks any repeat.
 */
package com.melroria.framework.account.ui.billingaddress;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EditBillingAddressActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_EditBillingAddressActivity() {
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
    // The flag is set before injecting, so later calls do nothing. The casts require this object
    // to be an EditBillingAddressActivity whose component implements the injector interface.
    if (!injected) {
      injected = true;
      ((EditBillingAddressActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_EditBillingAddressActivity>unsafeCast(this)).generatedComponent()).injectEditBillingAddressActivity(UnsafeCasts.<EditBillingAddressActivity>unsafeCast(this));
    }
  }
}
