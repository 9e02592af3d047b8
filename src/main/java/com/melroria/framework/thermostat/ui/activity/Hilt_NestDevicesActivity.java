/*
 * Adds NestDevicesActivity's field injection on top of BaseActivity: a listener added in the
 * constructor calls inject() once a Context is available, and inject() routes the cast activity
 * through NestDevicesActivity_GeneratedInjector.
 */
package com.melroria.framework.thermostat.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NestDevicesActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_NestDevicesActivity() {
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
      // The unchecked cast only holds when this object really is a NestDevicesActivity.
      injected = true;
      ((NestDevicesActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectNestDevicesActivity(UnsafeCasts.<NestDevicesActivity>unsafeCast(this));
    }
  }
}
