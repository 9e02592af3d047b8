/*
 * Fills the evFeature and userSession fields of an EvChargeSettingsFragment from two Dagger
 * providers. The constructor or create captures the providers. Each injectMembers call asks both
 * providers for a value at that moment and hands it to a static setter. The setters can also be
 * called directly with a value already in hand.
 */
package com.melroria.framework.electricvehicle.ui.ev.chargesettings;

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
public final class EvChargeSettingsFragment_MembersInjector implements MembersInjector<EvChargeSettingsFragment> {
  // Queried once per injectMembers call; whether get returns a shared or a fresh EvFeature depends
  // on how that binding is scoped.
  private final Provider<EvFeature> evFeatureProvider;

  private final Provider<UserSession> userSessionProvider;

  public EvChargeSettingsFragment_MembersInjector(Provider<EvFeature> evFeatureProvider,
      Provider<UserSession> userSessionProvider) {
    this.evFeatureProvider = evFeatureProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<EvChargeSettingsFragment> create(
      Provider<EvFeature> evFeatureProvider, Provider<UserSession> userSessionProvider) {
    return new EvChargeSettingsFragment_MembersInjector(evFeatureProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(EvChargeSettingsFragment instance) {
    // evFeature is set before userSession, so if the first provider throws, neither field is
    // written, and if the second throws, only evFeature is.
    injectEvFeature(instance, evFeatureProvider.get());
    injectUserSession(instance, userSessionProvider.get());
  }

  /**
   * Injects the 'evFeature' field.
   */
  @InjectedFieldSignature("com.melroria.framework.electricvehicle.ui.ev.chargesettings.EvChargeSettingsFragment.evFeature")
  public static void injectEvFeature(EvChargeSettingsFragment instance, EvFeature evFeature) {
    // Writes the field directly, so the fragment's field must not be private for this
    // package-level access to compile.
    instance.evFeature = evFeature;
  }

  /**
   * Injects the 'userSession' field.
   */
  @InjectedFieldSignature("com.melroria.framework.electricvehicle.ui.ev.chargesettings.EvChargeSettingsFragment.userSession")
  public static void injectUserSession(EvChargeSettingsFragment instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
