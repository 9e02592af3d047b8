/*
 * Base activity that gets its subclass injected once the activity has a context. The constructor
 * registers a context-available listener that calls inject(). inject() casts this activity to a
 * component holder and casts its component to
 * PostPayQuickPayConfirmationActivity_GeneratedInjector, then passes itself in, so the instance
 * must really be a PostPayQuickPayConfirmationActivity.
 */
package com.melroria.framework.billing.ui.payment.postpay;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PostPayQuickPayConfirmationActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_PostPayQuickPayConfirmationActivity() {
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
    // The flag turns every call after the first into a no-op, whether it comes from the listener
    // or another caller.
    if (!injected) {
      injected = true;
      ((PostPayQuickPayConfirmationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectPostPayQuickPayConfirmationActivity((PostPayQuickPayConfirmationActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
