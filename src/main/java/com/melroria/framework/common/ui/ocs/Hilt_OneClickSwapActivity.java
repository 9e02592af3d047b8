/*
 * Injects OneClickSwapActivity's dependencies once the activity's context becomes available. The
 * constructor registers a listener, and that listener calls inject, which casts the activity to a
 * component holder and hands it to that component's injector.
 */
package com.melroria.framework.common.ui.ocs;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.DeepLinkActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OneClickSwapActivity extends DeepLinkActivity {
  private boolean injected = false;

  Hilt_OneClickSwapActivity() {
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
    // The flag is set before injecting, so any later call on the same instance skips injection.
    if (!injected) {
      injected = true;
      ((OneClickSwapActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectOneClickSwapActivity(UnsafeCasts.<OneClickSwapActivity>unsafeCast(this));
    }
  }
}
