/*
 * Base activity for NewProductPageActivity that adds a context-available listener at construction.
 * When the listener fires, inject() fetches the component through GeneratedComponentManagerHolder
 * and uses NewProductPageActivity_GeneratedInjector to fill the activity's fields.
 */
package com.melroria.framework.account.ui.newplans;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NewProductPageActivity extends BaseActivity {
  /**
   * Tracks whether injection has run; it flips to true before the component call, so repeat
   * inject() calls are no-ops.
   */
  private boolean injected = false;

  Hilt_NewProductPageActivity() {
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
      ((NewProductPageActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNewProductPageActivity(UnsafeCasts.<NewProductPageActivity>unsafeCast(this));
    }
  }
}
