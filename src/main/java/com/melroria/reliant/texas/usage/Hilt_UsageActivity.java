/*
 * Base class for UsageActivity that registers a context-available listener in its constructor.
 * When the activity gets a Context, the listener calls inject(). inject() asks the component held
 * through GeneratedComponentManagerHolder to run injectUsageActivity on this activity.
 */
package com.melroria.reliant.texas.usage;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UsageActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_UsageActivity() {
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
      // The casts throw ClassCastException unless this object implements
      // GeneratedComponentManagerHolder and its component implements
      // UsageActivity_GeneratedInjector; the flag keeps injection to one attempt.
      injected = true;
      ((UsageActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectUsageActivity(UnsafeCasts.<UsageActivity>unsafeCast(this));
    }
  }
}
