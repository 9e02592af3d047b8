/*
 * Hooks dependency injection into the activity's lifecycle. The constructor registers a listener
 * that calls inject() once a context is available, and inject() casts this to the component
 * holder, asks it for a VivintHbeActivity_GeneratedInjector and lets that fill the activity's
 * fields.
 */
package com.melroria.reliant.texas.vivhbe;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.DeepLinkActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VivintHbeActivity extends DeepLinkActivity {
  private boolean injected = false;

  Hilt_VivintHbeActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
      inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag makes every call after the first do nothing, so fields are filled once even if a
    // subclass also calls inject().
    if (!injected) {
      injected = true;
      ((VivintHbeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectVivintHbeActivity(UnsafeCasts.<VivintHbeActivity>unsafeCast(this));
    }
  }
}
