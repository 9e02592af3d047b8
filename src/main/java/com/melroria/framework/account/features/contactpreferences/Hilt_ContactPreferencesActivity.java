/*
 * Base for ContactPreferencesActivity, extending AuthenticatedActivity, that injects its fields
 * once the activity has a context. The constructor registers a listener that calls inject. inject
 * casts this activity to GeneratedComponentManagerHolder for its component, then passes the
 * activity to ContactPreferencesActivity_GeneratedInjector. The injected flag stops a second call
 * from injecting again.
 */
package com.melroria.framework.account.features.contactpreferences;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.AuthenticatedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_ContactPreferencesActivity extends AuthenticatedActivity {
  private boolean injected = false;

  Hilt_ContactPreferencesActivity() {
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
    if (!injected) {
      injected = true;
      ((ContactPreferencesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectContactPreferencesActivity(UnsafeCasts.<ContactPreferencesActivity>unsafeCast(this));
    }
  }
}
