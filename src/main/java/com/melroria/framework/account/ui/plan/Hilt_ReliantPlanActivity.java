/*
 * Base activity that sets ReliantPlanActivity's dependencies once a Context exists: the
 * constructor registers a listener whose callback calls inject, which asks the component for the
 * matching injector.
 */
package com.melroria.framework.account.ui.plan;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.DeepLinkActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReliantPlanActivity extends DeepLinkActivity {
  /**
   * Set before the injector runs, so any later call to inject, including one made during
   * injection, does nothing.
   */
  private boolean injected = false;

  Hilt_ReliantPlanActivity() {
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
      ((ReliantPlanActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this))
          .generatedComponent()).injectReliantPlanActivity(UnsafeCasts.<ReliantPlanActivity>unsafeCast(this));
    }
  }
}
