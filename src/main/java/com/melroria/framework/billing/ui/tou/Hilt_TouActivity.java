/*
 * Injects dependencies into TouActivity once a context is available. The constructor registers a
 * listener, and the listener calls inject. inject casts this to a component holder, takes its
 * component as TouActivity_GeneratedInjector and passes itself in as TouActivity.
 */
package com.melroria.framework.billing.ui.tou;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TouActivity extends BaseActivity {
  /**
   * Makes inject run its injection only once per instance, however often it is called.
   */
  private boolean injected = false;

  Hilt_TouActivity() {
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
      // The flag is set before the injection call, so a repeat call made during injection returns
      // at once.
      injected = true;
      ((TouActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTouActivity((TouActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
