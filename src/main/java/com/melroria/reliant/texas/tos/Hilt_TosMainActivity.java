/*
 * Base class for TosMainActivity that fills its injected fields once the activity has a Context.
 * The constructor registers a context-available listener, and the listener calls inject().
 * inject() obtains the component through GeneratedComponentManagerHolder and passes the activity
 * to injectTosMainActivity.
 */
package com.melroria.reliant.texas.tos;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TosMainActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_TosMainActivity() {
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
      // The flag is set before injecting, so repeat calls do nothing, and an injection that throws
      // is not retried.
      injected = true;
      ((TosMainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTosMainActivity(UnsafeCasts.<TosMainActivity>unsafeCast(this));
    }
  }
}
