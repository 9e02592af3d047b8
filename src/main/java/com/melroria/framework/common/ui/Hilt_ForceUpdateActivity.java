/*
 * Hilt base for ForceUpdateActivity. The constructor's context-available listener triggers inject,
 * and the injected flag means the component's injectForceUpdateActivity runs a single time per
 * instance. The casts assume this activity's generated component implements
 * ForceUpdateActivity_GeneratedInjector.
 */
package com.melroria.framework.common.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ForceUpdateActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ForceUpdateActivity() {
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
      ((ForceUpdateActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectForceUpdateActivity(UnsafeCasts.<ForceUpdateActivity>unsafeCast(this));
    }
  }
}
