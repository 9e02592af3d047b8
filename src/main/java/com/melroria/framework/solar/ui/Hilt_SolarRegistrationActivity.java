/*
 * Hilt base class for SolarRegistrationActivity, which extends AuthenticatedActivity. When a
 * context becomes available the registered listener calls inject(), and inject() obtains the
 * generated component and passes the activity to SolarRegistrationActivity_GeneratedInjector. A
 * flag makes injection happen only once per instance.
 */
package com.melroria.framework.solar.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.AuthenticatedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_SolarRegistrationActivity extends AuthenticatedActivity {
  private boolean injected = false;

  Hilt_SolarRegistrationActivity() {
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
    // Repeat calls return without touching the component.
    if (!injected) {
      injected = true;
      ((SolarRegistrationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSolarRegistrationActivity(UnsafeCasts.<SolarRegistrationActivity>unsafeCast(this));
    }
  }
}
