package com.melroria.reliant.texas;

import com.melroria.framework.common.ui.base.BaseApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of ReliantTexasApp: builds the singleton component and injects the app before
 * BaseApplication's start-up reads the injected fields.
 */
public abstract class Hilt_ReliantTexasApp extends BaseApplication implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerReliantTexasApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_ReliantTexasApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag keeps injection to one run; the cast holds because ReliantTexasApp is the only
    // subclass.
    if (!injected) {
      injected = true;
      ((ReliantTexasApp_GeneratedInjector) generatedComponent()).injectReliantTexasApp(UnsafeCasts.<ReliantTexasApp>unsafeCast(this));
    }
  }
}
