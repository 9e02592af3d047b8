/*
 * Supplies BillingSharedPreferences by passing the ReliantSharedPreferences from prefsProvider to
 * ReliantPreferencesModule.providesBillingSharedPreferences. The constructor and create only store
 * the module and the Provider; each get() asks the Provider and the module again, and this class
 * keeps no instance between calls.
 */
package com.melroria.reliant.texas.di;

import com.melroria.framework.billing.BillingSharedPreferences;
import com.melroria.reliant.texas.preferences.ReliantSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for BillingSharedPreferences from
 * ReliantPreferencesModule.providesBillingSharedPreferences, built from ReliantSharedPreferences.
 */
public final class ReliantPreferencesModule_ProvidesBillingSharedPreferencesFactory implements Factory<BillingSharedPreferences> {
  private final ReliantPreferencesModule module;

  private final Provider<ReliantSharedPreferences> prefsProvider;

  public ReliantPreferencesModule_ProvidesBillingSharedPreferencesFactory(ReliantPreferencesModule module, Provider<ReliantSharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public BillingSharedPreferences get() {
    // prefsProvider is read at call time rather than at construction, once for each get().
    return providesBillingSharedPreferences(module, prefsProvider.get());
  }

  public static ReliantPreferencesModule_ProvidesBillingSharedPreferencesFactory create(ReliantPreferencesModule module, Provider<ReliantSharedPreferences> prefsProvider) {
    return new ReliantPreferencesModule_ProvidesBillingSharedPreferencesFactory(module, prefsProvider);
  }

  public static BillingSharedPreferences providesBillingSharedPreferences(ReliantPreferencesModule instance, ReliantSharedPreferences prefs) {
    // A null from the module is turned into a NullPointerException, so callers never see null.
    return Preconditions.checkNotNullFromProvides(instance.providesBillingSharedPreferences(prefs));
  }
}
