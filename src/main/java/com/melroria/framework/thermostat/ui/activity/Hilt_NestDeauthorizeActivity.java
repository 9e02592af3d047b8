/*
 * Injects fields into a NestDeauthorizeActivity exactly once: the constructor's listener calls
 * inject() when the activity gets its Context, and inject() casts this to a component holder and
 * passes the activity to NestDeauthorizeActivity_GeneratedInjector.
 */
package com.melroria.framework.thermostat.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.AuthenticatedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_NestDeauthorizeActivity extends AuthenticatedActivity {
  private boolean injected = false;

  Hilt_NestDeauthorizeActivity() {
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
    if (!injected) {
      // Set before injecting, so any repeated call to inject() returns without touching the
      // fields.
      injected = true;
      ((NestDeauthorizeActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectNestDeauthorizeActivity(UnsafeCasts.<NestDeauthorizeActivity>unsafeCast(this));
    }
  }
}
