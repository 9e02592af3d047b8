/*
 * Triggers change-password activity injection once per instance. The constructor attaches a
 * context-available listener, and inject asks the activity's held component to fill its fields.
 */
package com.melroria.framework.login.ui.changepassword;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChangePasswordActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ChangePasswordActivity() {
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
    // The flag flips before the component call: repeat calls do nothing, and an injection that
    // throws is never retried.
    if (!injected) {
    injected=true;
      ((ChangePasswordActivity_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChangePasswordActivity(((ChangePasswordActivity)UnsafeCasts.unsafeCast(this)));
    }
  }
}
