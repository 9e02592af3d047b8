/*
 * Injects ForgotPassword's fields once. The constructor registers a context-available listener,
 * and that listener calls inject. inject casts this to a component holder, fetches its component,
 * and hands the activity to injectForgotPassword.
 */
package com.melroria.framework.login.ui.forgotusernamepassword;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_ForgotPassword extends BaseActivity {
  private boolean injected = false;

  Hilt_ForgotPassword() {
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
    // The flag makes later calls no-ops, so fields are assigned only once per instance.
    if (!injected) {
      injected = true;
      ((ForgotPassword_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_ForgotPassword>unsafeCast(this)).generatedComponent()).injectForgotPassword(UnsafeCasts.<ForgotPassword>unsafeCast(this));
    }
  }
}
