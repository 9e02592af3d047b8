/*
 * Injects ProfileSettingsActivity's fields once a Context exists: the constructor registers a
 * listener that calls inject(), which hands this instance to the component it holds.
 */
package com.melroria.framework.account.ui.rows;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProfileSettingsActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ProfileSettingsActivity() {
    super();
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
    // Later calls are no-ops, so injection happens at most once per instance; the casts fail
    // unless this is a ProfileSettingsActivity holding a component.
    if (!injected) {
      injected = true;
      ((ProfileSettingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProfileSettingsActivity(UnsafeCasts.<ProfileSettingsActivity>unsafeCast(this));
    }
  }
}
