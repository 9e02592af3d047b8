/*
 * Hilt base class for SolarProductionActivity. Its constructor registers a listener that calls
 * inject() once a context is available. inject() casts the activity to its generated component
 * holder and fills the activity's fields through SolarProductionActivity_GeneratedInjector. The
 * injected flag makes later calls do nothing.
 */
package com.melroria.framework.solar.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melroria.framework.common.ui.base.AuthenticatedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_SolarProductionActivity extends AuthenticatedActivity {
  private boolean injected = false;

  Hilt_SolarProductionActivity() {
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
    // The flag is set before injecting, so fields are injected at most once per instance.
    if (!injected) {
      injected = true;
      ((SolarProductionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSolarProductionActivity(UnsafeCasts.<SolarProductionActivity>unsafeCast(this));
    }
  }
}
