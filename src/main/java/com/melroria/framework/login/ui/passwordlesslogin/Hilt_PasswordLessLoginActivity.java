/*
 * Injects a PasswordLessLoginActivity's dependencies once, when the activity's context becomes
 * available. The constructor registers a listener that calls inject. inject gets the Hilt
 * component from the activity itself and hands the concrete subclass to its
 * PasswordLessLoginActivity_GeneratedInjector.
 */
package com.melroria.framework.login.ui.passwordlesslogin;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PasswordLessLoginActivity extends BaseActivity {
  /**
   * Guards inject, so repeated calls from the listener or anywhere else inject only once.
   */
  private boolean injected = false;

  Hilt_PasswordLessLoginActivity() {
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
      ((PasswordLessLoginActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPasswordLessLoginActivity(((PasswordLessLoginActivity) UnsafeCasts.<Object>unsafeCast(this)));
    }
  }
}
