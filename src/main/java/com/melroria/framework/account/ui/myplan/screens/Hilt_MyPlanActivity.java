/*
 * Base activity that injects MyPlanActivity's fields once a Context is available. It takes the
 * component from the activity cast to GeneratedComponentManagerHolder and calls
 * MyPlanActivity_GeneratedInjector on it.
 */
package com.melroria.framework.account.ui.myplan.screens;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyPlanActivity extends BaseActivity {
  /**
   * Set to true before the component call, so any later inject() call does nothing.
   */
  private boolean injected = false;

  Hilt_MyPlanActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered at construction, so injection fires as soon as the activity's context becomes
    // available.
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
      ((MyPlanActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMyPlanActivity(UnsafeCasts.<MyPlanActivity>unsafeCast(this));
    }
  }
}
