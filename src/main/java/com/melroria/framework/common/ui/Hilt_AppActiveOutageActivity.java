/*
 * Hilt base for AppActiveOutageActivity. The constructor registers a context-available listener,
 * so inject runs once the activity's context exists, before subclass code needs the injected
 * fields. The injected flag turns later calls into no-ops. The double cast relies on the running
 * activity's component implementing AppActiveOutageActivity_GeneratedInjector.
 */
package com.melroria.framework.common.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_AppActiveOutageActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_AppActiveOutageActivity() {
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
      // The flag is set before injecting, so a re-entrant call returns at once.
      injected = true;
      ((AppActiveOutageActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectAppActiveOutageActivity(UnsafeCasts.<AppActiveOutageActivity>unsafeCast(this));
    }
  }
}
