/*
 * Hilt base class of the activity. In its constructor it registers a listener that calls inject
 * when the activity's context becomes available. The injected flag makes the component's injector
 * run at most once per instance.
 */
package com.melroria.framework.account.ui.select;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of AccountSelectActivity that runs Hilt member injection once a context is available.
 */
abstract class Hilt_AccountSelectActivity extends BaseActivity {
  /**
   * The flag is set before the injector runs, so a second call to inject returns without injecting
   * again.
   */
  private boolean injected = false;

  Hilt_AccountSelectActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registering in the constructor ensures the listener is already in place before the
    // activity's creation dispatches context availability.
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
      ((AccountSelectActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAccountSelectActivity((AccountSelectActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
