/*
 * Injects VanillaDirectActivity once its context becomes available. The constructor registers a
 * listener that calls inject. inject then asks the activity's component for its injector and runs
 * it at most once per instance.
 */
package com.melroria.framework.billing.ui.payment.vanilladirect;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VanillaDirectActivity extends BaseActivity {
  /**
   * Set before injecting, so any repeat call to inject, whether from the listener or elsewhere,
   * does nothing.
   */
  private boolean injected = false;

  Hilt_VanillaDirectActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_VanillaDirectActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((VanillaDirectActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectVanillaDirectActivity(UnsafeCasts.<VanillaDirectActivity>unsafeCast(this));
    }
  }
}
