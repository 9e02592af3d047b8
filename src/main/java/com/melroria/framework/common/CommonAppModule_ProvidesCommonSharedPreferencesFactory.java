/*
 * Binds CommonSharedPreferences to what CommonAppModule.providesCommonSharedPreferences returns
 * for a CommonSharedPreferencesImpl. Both types sit in this package, so neither is imported.
 */
package com.melroria.framework.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonAppModule_ProvidesCommonSharedPreferencesFactory implements Factory<CommonSharedPreferences> {
  private final CommonAppModule module;

  // Gives the concrete preferences object and is read once per get().
  private final Provider<CommonSharedPreferencesImpl> commonSharedPreferencesProvider;

  public CommonAppModule_ProvidesCommonSharedPreferencesFactory(CommonAppModule module,
      Provider<CommonSharedPreferencesImpl> commonSharedPreferencesProvider) {
    this.module = module;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
  }

  @Override
  public CommonSharedPreferences get() {
    // Each call repeats the provider lookup and the module call; this factory retains no value
    // between calls.
    return providesCommonSharedPreferences(module, commonSharedPreferencesProvider.get());
  }

  public static CommonAppModule_ProvidesCommonSharedPreferencesFactory create(CommonAppModule module,
      Provider<CommonSharedPreferencesImpl> commonSharedPreferencesProvider) {
    return new CommonAppModule_ProvidesCommonSharedPreferencesFactory(module, commonSharedPreferencesProvider);
  }

  public static CommonSharedPreferences providesCommonSharedPreferences(CommonAppModule instance,
      CommonSharedPreferencesImpl commonSharedPreferences) {
    // If the module returns null, a NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(instance.providesCommonSharedPreferences(commonSharedPreferences));
  }
}
