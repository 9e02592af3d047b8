/*
 * Fills the three injected fields of EvRegistrationFragment from Dagger providers. The constructor
 * or create stores one provider per field. injectMembers then calls each provider's get and passes
 * the result to a static setter that assigns the field directly. Each static setter can also be
 * called alone to set just one field, and its @InjectedFieldSignature value names the field it
 * writes.
 */
package com.melroria.framework.electricvehicle.ui.ev.registration;

import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.protocols.LoginService;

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
public final class EvRegistrationFragment_MembersInjector implements MembersInjector<EvRegistrationFragment> {
  // get is called on these providers at every injectMembers call, so whether a fragment receives a
  // fresh object or a shared one depends on the provider's binding.
  private final Provider<EvFeature> evFeatureProvider;

  private final Provider<LoginService> loginServiceProvider;

  private final Provider<UserSession> userSessionProvider;

  public EvRegistrationFragment_MembersInjector(Provider<EvFeature> evFeatureProvider,
      Provider<LoginService> loginServiceProvider, Provider<UserSession> userSessionProvider) {
    this.evFeatureProvider = evFeatureProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<EvRegistrationFragment> create(
      Provider<EvFeature> evFeatureProvider, Provider<LoginService> loginServiceProvider,
      Provider<UserSession> userSessionProvider) {
    return new EvRegistrationFragment_MembersInjector(evFeatureProvider, loginServiceProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(EvRegistrationFragment instance) {
    // Fields are set in the order evFeature, loginService, userSession; if a provider throws, the
    // fields after it stay unset.
    injectEvFeature(instance, evFeatureProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectUserSession(instance, userSessionProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.electricvehicle.ui.ev.registration.EvRegistrationFragment.evFeature")
  public static void injectEvFeature(EvRegistrationFragment instance, EvFeature evFeature) {
    // Direct assignment requires the fragment's field to be non-private and visible from this
    // package.
    instance.evFeature = evFeature;
  }

  @InjectedFieldSignature("com.melroria.framework.electricvehicle.ui.ev.registration.EvRegistrationFragment.loginService")
  public static void injectLoginService(EvRegistrationFragment instance,
      LoginService loginService) {
    instance.loginService = loginService;
  }

  @InjectedFieldSignature("com.melroria.framework.electricvehicle.ui.ev.registration.EvRegistrationFragment.userSession")
  public static void injectUserSession(EvRegistrationFragment instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
