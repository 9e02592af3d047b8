/*
 * Hilt base for AuthenticatedWebViewActivity. A context-available listener registered in the
 * constructor calls inject, which uses the injected flag so the component's
 * injectAuthenticatedWebViewActivity runs only once per instance, even if BaseActivity also calls
 * inject. The cast needs the component to implement the matching injector interface.
 */
package com.melroria.framework.common.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AuthenticatedWebViewActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_AuthenticatedWebViewActivity() {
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
      ((AuthenticatedWebViewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectAuthenticatedWebViewActivity(UnsafeCasts.<AuthenticatedWebViewActivity>unsafeCast(this));
    }
  }
}
