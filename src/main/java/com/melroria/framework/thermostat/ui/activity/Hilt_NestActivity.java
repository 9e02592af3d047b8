/*
 * Injects a NestActivity's fields once per instance: the constructor registers a listener that
 * calls inject() when a Context becomes available, and inject() takes this activity's component
 * and hands the activity to NestActivity_GeneratedInjector.
 */
package com.melroria.framework.thermostat.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.AuthenticatedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_NestActivity extends AuthenticatedActivity {
  /**
   * Guards inject() so that a second call, from the listener or anywhere else, does nothing.
   */
  private boolean injected = false;

  Hilt_NestActivity() {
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
      injected = true;
      ((NestActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectNestActivity(UnsafeCasts.<NestActivity>unsafeCast(this));
    }
  }
}
