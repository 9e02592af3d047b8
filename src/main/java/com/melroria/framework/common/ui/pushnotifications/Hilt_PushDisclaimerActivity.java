/*
 * Base of PushDisclaimerActivity that fills its injected fields through the activity's generated
 * component the first time a context becomes available, guarded so the work runs at most once per
 * instance.
 */
package com.melroria.framework.common.ui.pushnotifications;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_PushDisclaimerActivity extends BaseActivity {
  /**
   * Set on the first inject call so later calls do nothing.
   */
  private boolean injected = false;

  Hilt_PushDisclaimerActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so injection is triggered as soon as the activity's context is
    // available, before subclass code reads its fields.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // inject can be reached both from the listener and from callers of the overridable method; the
    // flag makes only the first call inject.
    if (!injected) {
      injected = true;
      ((PushDisclaimerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPushDisclaimerActivity(UnsafeCasts.<PushDisclaimerActivity>unsafeCast(this));
    }
  }
}
