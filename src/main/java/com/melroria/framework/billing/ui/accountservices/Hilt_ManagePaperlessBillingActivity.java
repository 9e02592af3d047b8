/*
 * Runs field injection for a ManagePaperlessBillingActivity at most once per instance, on top of
 * AuthenticatedActivity. The constructor registers a context-available listener that calls
 * inject().
 */
package com.melroria.framework.billing.ui.accountservices;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.AuthenticatedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_ManagePaperlessBillingActivity extends AuthenticatedActivity {
  private boolean injected = false;

  Hilt_ManagePaperlessBillingActivity() {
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
    // The casts are checked only at run time. If this object is not a
    // GeneratedComponentManagerHolder, or its component is not a
    // ManagePaperlessBillingActivity_GeneratedInjector, a ClassCastException follows, and since
    // the flag is already true no retry happens.
    if (!injected) {
      injected = true;
      ((ManagePaperlessBillingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectManagePaperlessBillingActivity(((ManagePaperlessBillingActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
