/*
 * Injects a RenewMyServiceActivity's dependencies when its context becomes available. The
 * constructor registers a listener that calls inject(), which fetches the activity's component
 * from its component holder and passes the activity to injectRenewMyServiceActivity.
 */
package com.melroria.framework.account.ui.renewmyservice;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RenewMyServiceActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_RenewMyServiceActivity() {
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
    // The flag makes injection happen at most once per instance, even if inject() is invoked again
    // after the listener has run.
    if (!injected) {
      injected = true;
      ((RenewMyServiceActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRenewMyServiceActivity(UnsafeCasts.<RenewMyServiceActivity>unsafeCast(this));
    }
  }
}
