/*
 * Injects a ReferralActivity's dependencies once its context becomes available. The constructor
 * registers a listener that calls inject(), and inject() asks the activity's component holder for
 * its component and hands the activity to injectReferralActivity.
 */
package com.melroria.framework.account.ui.referral;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReferralActivity extends BaseActivity {
  /**
   * Set before the injector call, so any later inject() call does nothing.
   */
  private boolean injected = false;

  Hilt_ReferralActivity() {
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
      ((ReferralActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectReferralActivity(UnsafeCasts.<ReferralActivity>unsafeCast(this));
    }
  }
}
