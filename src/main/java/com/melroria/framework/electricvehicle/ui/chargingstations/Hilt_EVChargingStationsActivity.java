/*
 * Runs field injection for the charging-stations activity at most once. The constructor registers
 * a listener that calls inject when a Context becomes available. inject casts the activity's
 * component to EVChargingStationsActivity_GeneratedInjector and passes the activity in.
 */
package com.melroria.framework.electricvehicle.ui.chargingstations;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EVChargingStationsActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_EVChargingStationsActivity() {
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
    // The flag turns every call after the first into a no-op, whether that call comes from the
    // listener or from BaseActivity, so fields are never injected twice.
    if (!injected) {
      injected = true;
      ((EVChargingStationsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEVChargingStationsActivity(UnsafeCasts.<EVChargingStationsActivity>unsafeCast(this));
    }
  }
}
