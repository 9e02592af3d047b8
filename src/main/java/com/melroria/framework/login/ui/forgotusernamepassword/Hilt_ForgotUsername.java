/*
 * Injects ForgotUsername's fields once, when the activity's context becomes available. inject
 * casts this to a component holder and passes the activity to injectForgotUsername, which fills
 * registrationManager and the base fields.
 */
package com.melroria.framework.login.ui.forgotusernamepassword;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_ForgotUsername extends BaseActivity {
  private boolean injected = false;

  Hilt_ForgotUsername() {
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
    // Once injected is set, a repeated inject call returns without reassigning anything.
    if (!injected) {
      injected = true;
      ((ForgotUsername_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_ForgotUsername>unsafeCast(this)).generatedComponent()).injectForgotUsername(UnsafeCasts.<ForgotUsername>unsafeCast(this));
    }
  }
}
