/*
 * Builds VivintHbeViewModel instances from two providers. create wraps the providers in a factory,
 * and each get() fetches a service manager and a preferences object and hands them to newInstance,
 * which calls the constructor.
 */
package com.melroria.reliant.texas.vivhbe;

import com.melroria.framework.vivint.services.VivintBundleServiceManager;
import com.melroria.vivinthbe.preference.VivHbePreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VivintHbeViewModel_Factory implements Factory<VivintHbeViewModel> {
  private final Provider<VivintBundleServiceManager> vivintBundleServiceManagerProvider;

  private final Provider<VivHbePreferences> vivHbePreferencesProvider;

  public VivintHbeViewModel_Factory(
      Provider<VivintBundleServiceManager> vivintBundleServiceManagerProvider,
      Provider<VivHbePreferences> vivHbePreferencesProvider) {
    this.vivintBundleServiceManagerProvider = vivintBundleServiceManagerProvider;
    this.vivHbePreferencesProvider = vivHbePreferencesProvider;
  }

  /**
   * Nothing is cached: every call fetches both dependencies again and returns a new view model.
   */
  @Override
  public VivintHbeViewModel get() {
    return newInstance(vivintBundleServiceManagerProvider.get(), vivHbePreferencesProvider.get());
  }

  public static VivintHbeViewModel_Factory create(
      Provider<VivintBundleServiceManager> vivintBundleServiceManagerProvider,
      Provider<VivHbePreferences> vivHbePreferencesProvider) {
    return new VivintHbeViewModel_Factory(vivintBundleServiceManagerProvider, vivHbePreferencesProvider);
  }

  /**
   * Being static, it lets a caller that already holds both dependencies build a view model without
   * any providers; the argument order follows the constructor's.
   */
  public static VivintHbeViewModel newInstance(
      VivintBundleServiceManager vivintBundleServiceManager, VivHbePreferences vivHbePreferences) {
    return new VivintHbeViewModel(vivintBundleServiceManager, vivHbePreferences);
  }
}
