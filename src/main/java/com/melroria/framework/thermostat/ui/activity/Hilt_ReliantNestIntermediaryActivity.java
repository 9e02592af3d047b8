/*
 * Wires ReliantNestIntermediaryActivity into field injection: the constructor registers a
 * context-available listener, and inject() casts this to GeneratedComponentManagerHolder, takes
 * its component as ReliantNestIntermediaryActivity_GeneratedInjector and injects the activity.
 */
package com.melroria.framework.thermostat.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.AuthenticatedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReliantNestIntermediaryActivity extends AuthenticatedActivity {
  private boolean injected = false;

  Hilt_ReliantNestIntermediaryActivity() {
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
    // Once the first call sets injected, later calls skip injection, so fields are written once
    // and a failing first call is not retried.
    if (!injected) {
      injected = true;
      ((ReliantNestIntermediaryActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectReliantNestIntermediaryActivity(UnsafeCasts.<ReliantNestIntermediaryActivity>unsafeCast(this));
    }
  }
}
