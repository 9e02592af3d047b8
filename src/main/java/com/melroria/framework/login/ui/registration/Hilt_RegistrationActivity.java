/*
 * Injects a RegistrationActivity's fields once its context becomes available, through the listener
 * registered in the constructor. inject gets the Hilt component from the activity and passes it
 * the concrete RegistrationActivity.
 */
package com.melroria.framework.login.ui.registration;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_RegistrationActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_RegistrationActivity() {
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
      // The flag is set before injecting, so any later call returns without injecting a second
      // time.
      injected = true;
      ((RegistrationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRegistrationActivity(((RegistrationActivity) UnsafeCasts.<Object>unsafeCast(this)));
    }
  }
}
