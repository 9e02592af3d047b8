/*
 * Runs field injection for an AccountServicesActivity at most once per instance, on top of
 * BaseActivity. The constructor registers a context-available listener that calls inject(), which
 * hands this activity to its component. The constructor is package-private, so only classes in the
 * same package can extend this class.
 */
package com.melroria.framework.billing.ui.accountservices;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountServicesActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_AccountServicesActivity() {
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
    // Setting the flag first makes repeat calls no-ops.
    if (!injected) {
      injected = true;
      ((AccountServicesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAccountServicesActivity(((AccountServicesActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
