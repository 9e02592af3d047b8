/*
 * Base activity that triggers field injection for SwapMainActivity once a context is available. It
 * does this by casting itself to the component holder and calling that component's injector
 * method.
 */
package com.melroria.swap.screens.swapmain;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.DeepLinkActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SwapMainActivity extends DeepLinkActivity {
  private boolean injected = false;

  Hilt_SwapMainActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registering the listener in the constructor makes injection run as soon as the activity's
    // context exists, before subclass code reads any injected fields.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag makes injection run at most once per instance, so a repeat call from the listener
    // or a subclass does nothing.
    if (!injected) {
      injected = true;
      ((SwapMainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSwapMainActivity(UnsafeCasts.<SwapMainActivity>unsafeCast(this));
    }
  }
}
