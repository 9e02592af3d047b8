/*
 * Injects RegisterNestActivity's fields once per instance: the constructor adds a listener that
 * calls inject() when the Context arrives, and inject() casts this activity's component to
 * RegisterNestActivity_GeneratedInjector and injects through it.
 */
package com.melroria.framework.thermostat.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RegisterNestActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_RegisterNestActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so the callback is already in place before the activity
    // receives its Context.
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
      ((RegisterNestActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectRegisterNestActivity(UnsafeCasts.<RegisterNestActivity>unsafeCast(this));
    }
  }
}
