/*
 * Performs field injection for NrgNestIntermediaryActivity: the constructor registers a
 * context-available listener, and when it fires, inject() gets the component from this activity
 * and calls injectNrgNestIntermediaryActivity on it.
 */
package com.melroria.framework.thermostat.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.AuthenticatedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NrgNestIntermediaryActivity extends AuthenticatedActivity {
  private boolean injected = false;

  Hilt_NrgNestIntermediaryActivity() {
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
    // The flag lets injection run at most once, whether inject() is reached from the listener or
    // from another caller.
    if (!injected) {
      injected = true;
      ((NrgNestIntermediaryActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectNrgNestIntermediaryActivity(UnsafeCasts.<NrgNestIntermediaryActivity>unsafeCast(this));
    }
  }
}
