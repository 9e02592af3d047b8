/*
 * Base for AmbActivity that injects the activity once its context becomes available. The
 * constructor registers a listener that calls inject, and the injected flag makes every later call
 * do nothing.
 */
package com.melroria.framework.billing.ui.amb;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AmbActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_AmbActivity() {
    super();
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
    // The casts assume this object is an AmbActivity whose component implements
    // AmbActivity_GeneratedInjector; if it is not, the cast fails with a ClassCastException during
    // injection.
    if (!injected) {
      injected = true;
      ((AmbActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAmbActivity(UnsafeCasts.<AmbActivity>unsafeCast(this));
    }
  }
}
