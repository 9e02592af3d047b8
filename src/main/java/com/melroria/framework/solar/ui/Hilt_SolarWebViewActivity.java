/*
 * Public Hilt base class for SolarWebViewActivity, built on BaseActivity rather than
 * AuthenticatedActivity. The constructor hooks inject() to the moment a context becomes available,
 * and inject() fills the activity's fields through SolarWebViewActivity_GeneratedInjector, guarded
 * by a flag so it runs only once.
 */
package com.melroria.framework.solar.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SolarWebViewActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_SolarWebViewActivity() {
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
    // After the first call, the flag makes inject() a no-op.
    if (!injected) {
      injected = true;
      ((SolarWebViewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSolarWebViewActivity(UnsafeCasts.<SolarWebViewActivity>unsafeCast(this));
    }
  }
}
