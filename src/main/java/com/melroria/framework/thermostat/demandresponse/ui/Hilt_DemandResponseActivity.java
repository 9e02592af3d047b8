/*
 * Sets up the base class for DemandResponseActivity so that its fields are filled once its context
 * exists. The constructor registers a listener through the androidx context-aware API. When that
 * listener fires, inject looks up the activity's component through GeneratedComponentManagerHolder
 * and asks it to fill the fields.
 */
package com.melroria.framework.thermostat.demandresponse.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.DeepLinkActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DemandResponseActivity extends DeepLinkActivity {
  private boolean injected = false;

  Hilt_DemandResponseActivity() {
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
    // The flag turns any second call into a no-op, whether it comes from the listener or from a
    // subclass, so the fields are set at most once per instance.
    if (!injected) {
      injected = true;
      ((DemandResponseActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDemandResponseActivity((DemandResponseActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
