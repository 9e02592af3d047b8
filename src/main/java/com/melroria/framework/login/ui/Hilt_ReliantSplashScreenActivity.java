/*
 * Injects the splash-screen activity's dependencies once its context becomes available. The
 * constructor registers a listener, and the listener's first call to inject asks the component
 * held by this activity to fill the activity through its splash-screen injector.
 */
package com.melroria.framework.login.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReliantSplashScreenActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ReliantSplashScreenActivity() {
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
    // The flag is set before injecting, so later calls do nothing, even if this injection throws.
    if (!injected) {
    injected=true;
      ((ReliantSplashScreenActivity_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectReliantSplashScreenActivity(((ReliantSplashScreenActivity)UnsafeCasts.unsafeCast(this)));
    }
  }
}
