/*
 * Builds a VivHbeAccountInfo from a UserSession and a CommonSharedPreferences. Each get() takes
 * both values from the held providers and passes them, with the module instance, to the static
 * providesVivHbeAccountInfo. That method calls the module method of the same name and checks the
 * result. Nothing is cached here, so every get() repeats both lookups and the module call.
 */
package com.melroria.reliant.texas.di;

import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.models.UserSession;
import com.melroria.vivinthbe.adapter.VivHbeAccountInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class VivintAdapterModule_ProvidesVivHbeAccountInfoFactory implements Factory<VivHbeAccountInfo> {
  private final VivintAdapterModule module;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  public VivintAdapterModule_ProvidesVivHbeAccountInfoFactory(VivintAdapterModule module,
      Provider<UserSession> userSessionProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider) {
    this.module = module;
    this.userSessionProvider = userSessionProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
  }

  @Override
  public VivHbeAccountInfo get() {
    // The arguments are fetched left to right, session before preferences, before the module
    // method runs; if either provider throws, the module is never called.
    return providesVivHbeAccountInfo(module, userSessionProvider.get(), commonSharedPreferencesProvider.get());
  }

  public static VivintAdapterModule_ProvidesVivHbeAccountInfoFactory create(
      VivintAdapterModule module, Provider<UserSession> userSessionProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider) {
    return new VivintAdapterModule_ProvidesVivHbeAccountInfoFactory(module, userSessionProvider, commonSharedPreferencesProvider);
  }

  public static VivHbeAccountInfo providesVivHbeAccountInfo(VivintAdapterModule instance,
      UserSession userSession, CommonSharedPreferences commonSharedPreferences) {
    // A null return from the module method makes checkNotNullFromProvides throw a
    // NullPointerException rather than pass null on.
    return Preconditions.checkNotNullFromProvides(instance.providesVivHbeAccountInfo(userSession, commonSharedPreferences));
  }
}
