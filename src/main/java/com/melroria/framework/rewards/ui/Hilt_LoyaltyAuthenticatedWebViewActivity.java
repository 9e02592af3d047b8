/*
 * Hooks member injection into the activity's lifecycle. The constructor registers a
 * context-available listener, and that listener calls inject. inject asks the activity's component
 * for its injector and passes the activity to it.
 */
package com.melroria.framework.rewards.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.DeepLinkActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that injects the activity's members once, as soon as a context is available.
 */
public abstract class Hilt_LoyaltyAuthenticatedWebViewActivity extends DeepLinkActivity {
  /**
   * Guards inject so it runs only once. The flag is set before the injector is called, so later
   * calls do nothing even if that first injection threw.
   */
  private boolean injected = false;

  Hilt_LoyaltyAuthenticatedWebViewActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_LoyaltyAuthenticatedWebViewActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The unchecked casts require this object to be a GeneratedComponentManagerHolder whose
      // component implements LoyaltyAuthenticatedWebViewActivity_GeneratedInjector. Otherwise a
      // ClassCastException is thrown when injection runs.
      injected = true;
      ((LoyaltyAuthenticatedWebViewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLoyaltyAuthenticatedWebViewActivity(UnsafeCasts.<LoyaltyAuthenticatedWebViewActivity>unsafeCast(this));
    }
  }
}
