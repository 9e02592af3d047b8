/*
 * Injects this activity's fields once its first context is available. The constructor registers a
 * listener that calls inject(). inject() casts the activity to a component holder, takes its
 * generated activity component, and calls that component's injector entry point with the activity.
 * The injected flag turns every later call into a no-op.
 */
package com.melroria.framework.account.features.updateprofile.providers.texas.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that injects ReliantUsernameUpdateActivity once a context is available, so its fields are set
 * before onCreate uses them.
 */
public abstract class Hilt_ReliantUsernameUpdateActivity extends BaseActivity {
  /**
   * Guards inject(), so component injection happens at most once for each instance.
   */
  private boolean injected = false;

  Hilt_ReliantUsernameUpdateActivity() {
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
    if (!injected) {
      // Set before injecting, so a call to inject() made during injection sees true and returns
      // without a second injection.
      injected = true;
      ((ReliantUsernameUpdateActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectReliantUsernameUpdateActivity(UnsafeCasts.<ReliantUsernameUpdateActivity>unsafeCast(this));
    }
  }
}
