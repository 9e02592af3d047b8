/*
 * Runs field injection for a BillWizardActivity at most once per instance, on top of BaseActivity.
 * The constructor registers a listener that calls inject() once the context is available. inject()
 * casts this object to its component holder and calls injectBillWizardActivity.
 */
package com.melroria.framework.billing.ui.accountservices;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BillWizardActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_BillWizardActivity() {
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
    // The flag is set before injecting, so a second call does nothing even if the first threw.
    if (!injected) {
      injected = true;
      ((BillWizardActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBillWizardActivity(((BillWizardActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
