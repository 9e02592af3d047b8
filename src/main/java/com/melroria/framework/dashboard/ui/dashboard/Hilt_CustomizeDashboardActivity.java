/*
 * Makes CustomizeDashboardActivity inject itself once, as soon as it has a context, by registering
 * a listener at construction that calls inject().
 */
package com.melroria.framework.dashboard.ui.dashboard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.AuthenticatedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CustomizeDashboardActivity extends AuthenticatedActivity {
  private boolean injected = false;

  Hilt_CustomizeDashboardActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor, so the listener is in place before any context becomes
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
    // The injected flag makes every call after the first do nothing, so fields are written once
    // per activity instance.
    if (!injected) {
      // The flag is set before injection runs, so a re-entrant call during injection returns at
      // once.
      injected = true;
      ((CustomizeDashboardActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCustomizeDashboardActivity((CustomizeDashboardActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
