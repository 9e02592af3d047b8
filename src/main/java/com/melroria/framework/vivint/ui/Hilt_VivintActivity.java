/*
 * Adds field injection to VivintActivity on top of DeepLinkActivity. The constructor registers a
 * listener that calls inject() once the activity's context becomes available. inject() then asks
 * the activity's component for a VivintActivity_GeneratedInjector, which fills the activity's
 * members.
 */
package com.melroria.framework.vivint.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.DeepLinkActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VivintActivity extends DeepLinkActivity {
  private boolean injected = false;

  Hilt_VivintActivity() {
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
    // The injected flag turns repeat calls into no-ops. If inject() is triggered again, fields are
    // not injected a second time.
    if (!injected) {
      injected = true;
      ((VivintActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectVivintActivity((VivintActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
