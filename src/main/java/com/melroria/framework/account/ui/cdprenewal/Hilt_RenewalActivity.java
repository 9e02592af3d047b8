/*
 * Base for RenewalActivity that injects it once, when a context first becomes available. The
 * constructor registers a listener, the listener calls inject, and the injected flag blocks any
 * repeat.
 */
package com.melroria.framework.account.ui.cdprenewal;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RenewalActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_RenewalActivity() {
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
    // Setting the flag first makes later calls no-ops. The casts require this to be a
    // RenewalActivity whose component implements RenewalActivity_GeneratedInjector.
    if (!injected) {
      injected = true;
      ((RenewalActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_RenewalActivity>unsafeCast(this)).generatedComponent()).injectRenewalActivity(UnsafeCasts.<RenewalActivity>unsafeCast(this));
    }
  }
}
