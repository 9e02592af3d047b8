/*
 * Runs field injection for an AutoPayActivity at most once per instance. The constructor registers
 * a context-available listener, and that listener calls inject(), which asks the activity's
 * component to fill its fields.
 */
package com.melroria.framework.billing.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.DeepLinkActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_AutoPayActivity extends DeepLinkActivity {
  private boolean injected = false;

  Hilt_AutoPayActivity() {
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
    // The flag is set before the component call, so later calls do nothing, even if the first one
    // threw.
    if (!injected) {
      injected = true;
      ((AutoPayActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAutoPayActivity(((AutoPayActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
