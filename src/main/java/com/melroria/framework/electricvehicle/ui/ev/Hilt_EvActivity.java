/*
 * Base class under EvActivity that runs Hilt member injection once the activity has a context. It
 * casts itself to a GeneratedComponentManagerHolder, takes that component as an
 * EvActivity_GeneratedInjector, and passes itself in as the EvActivity.
 */
package com.melroria.framework.electricvehicle.ui.ev;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.DeepLinkActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EvActivity extends DeepLinkActivity {
  /**
   * inject is protected and overridable, so more callers than the listener can reach it; this flag
   * turns every call after the first into a no-op.
   */
  private boolean injected = false;

  Hilt_EvActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is deferred to the context-available callback instead of running here in the
    // constructor, where the activity has no context yet.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_EvActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a reentrant call made during injection does
      // not inject twice.
      injected = true;
      ((EvActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEvActivity(UnsafeCasts.<EvActivity>unsafeCast(this));
    }
  }
}
