/*
 * Fills the evFeature and userSession fields of an EvDashboardFragment from two Dagger providers.
 * The constructor or create captures the providers, and each injectMembers call asks both for a
 * value at that moment. Each value goes to a static setter, which can also be called directly.
 */
package com.melroria.framework.electricvehicle.ui.ev.dashboard;

import com.melroria.framework.common.models.UserSession;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

import features.ev.EvFeature;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EvDashboardFragment_MembersInjector implements MembersInjector<EvDashboardFragment> {
  // Queried once per injectMembers call; whether get returns a shared or a fresh EvFeature depends
  // on how that binding is scoped.
  private final Provider<EvFeature> evFeatureProvider;

  private final Provider<UserSession> userSessionProvider;

  public EvDashboardFragment_MembersInjector(Provider<EvFeature> evFeatureProvider,
      Provider<UserSession> userSessionProvider) {
    this.evFeatureProvider = evFeatureProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<EvDashboardFragment> create(Provider<EvFeature> evFeatureProvider,
      Provider<UserSession> userSessionProvider) {
    return new EvDashboardFragment_MembersInjector(evFeatureProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(EvDashboardFragment instance) {
    // evFeature is set before userSession, so if the first provider throws, neither field is
    // written, and if the second throws, only evFeature is.
    injectEvFeature(instance, evFeatureProvider.get());
    injectUserSession(instance, userSessionProvider.get());
  }

  /**
   * Injects the 'evFeature' field.
   */
  @InjectedFieldSignature("com.melroria.framework.electricvehicle.ui.ev.dashboard.EvDashboardFragment.evFeature")
  public static void injectEvFeature(EvDashboardFragment instance, EvFeature evFeature) {
    // Writes the field directly, so the fragment's field must not be private for this
    // package-level access to compile.
    instance.evFeature = evFeature;
  }

  /**
   * Injects the 'userSession' field.
   */
  @InjectedFieldSignature("com.melroria.framework.electricvehicle.ui.ev.dashboard.EvDashboardFragment.userSession")
  public static void injectUserSession(EvDashboardFragment instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
