/*
 * Base for SupportActivity that lets Hilt inject it. The constructor registers a listener so that
 * inject runs once a Context is available, and the injected flag keeps any later call from
 * injecting a second time.
 */
package com.melroria.framework.support.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SupportActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_SupportActivity() {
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
    // The cast chain below fails with ClassCastException unless this activity holds a component
    // that implements SupportActivity_GeneratedInjector.
    if (!injected) {
      injected = true;
      ((SupportActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSupportActivity(UnsafeCasts.<SupportActivity>unsafeCast(this));
    }
  }
}
