/*
 * Base activity that runs Dagger field injection for FlextraWebviewActivity as soon as a context
 * is available. The constructor registers a listener that calls inject(). inject() casts this
 * activity to the holder of its component, gets the injector from it and passes the activity in.
 */
package com.melroria.framework.flextra.ui.flextrawebview;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FlextraWebviewActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_FlextraWebviewActivity() {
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
    // The flag limits injection to one run, even if inject() is reached again later.
    if (!injected) {
      injected = true;
      ((FlextraWebviewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFlextraWebviewActivity(UnsafeCasts.<FlextraWebviewActivity>unsafeCast(this));
    }
  }
}
