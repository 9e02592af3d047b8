/*
 * Injects TosActivity through Hilt once the activity has a context. The constructor registers a
 * listener that calls inject, which fetches the activity's component and has it fill the
 * TosActivity's dependencies.
 */
package com.melroria.framework.account.ui.tos;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.DeepLinkActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TosActivity extends DeepLinkActivity {
  private boolean injected = false;

  Hilt_TosActivity() {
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
    // The flag allows only one injection per instance, however many times inject is called.
    if (!injected) {
      injected = true;
      ((TosActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTosActivity(UnsafeCasts.<TosActivity>unsafeCast(this));
    }
  }
}
