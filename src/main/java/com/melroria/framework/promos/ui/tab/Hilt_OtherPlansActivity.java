/*
 * Base activity for OtherPlansActivity that runs field injection once, when the activity's context
 * first becomes available. The constructor registers a listener, and the listener calls inject().
 * inject() fetches the component through GeneratedComponentManagerHolder and passes the activity
 * to OtherPlansActivity_GeneratedInjector.
 */
package com.melroria.framework.promos.ui.tab;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OtherPlansActivity extends BaseActivity {
  /**
   * Set before the injector runs, so any repeat call to inject() returns at once and fields are
   * assigned only once.
   */
  private boolean injected = false;

  Hilt_OtherPlansActivity() {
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
    if (injected) {
      return; }
    injected = true;
    OtherPlansActivity_GeneratedInjector injector = (OtherPlansActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
    injector.injectOtherPlansActivity(UnsafeCasts.<OtherPlansActivity>unsafeCast(this));
  }
}
