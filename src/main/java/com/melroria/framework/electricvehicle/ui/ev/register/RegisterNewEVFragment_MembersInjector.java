/*
 * Fills the userSession field of a RegisterNewEVFragment from one Dagger provider. The constructor
 * or create captures the provider, and each injectMembers call asks it for a value at that moment
 * and passes it to the static setter.
 */
package com.melroria.framework.electricvehicle.ui.ev.register;

import com.melroria.framework.common.models.UserSession;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegisterNewEVFragment_MembersInjector implements MembersInjector<RegisterNewEVFragment> {
  private final Provider<UserSession> userSessionProvider;

  public RegisterNewEVFragment_MembersInjector(Provider<UserSession> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<RegisterNewEVFragment> create(
      Provider<UserSession> userSessionProvider) {
    return new RegisterNewEVFragment_MembersInjector(userSessionProvider);
  }

  @Override
  public void injectMembers(RegisterNewEVFragment instance) {
    // A fresh get per call, so injecting two fragments may or may not share a UserSession
    // depending on the binding's scope.
    injectUserSession(instance, userSessionProvider.get());
  }

  /**
   * Injects the 'userSession' field.
   */
  @InjectedFieldSignature("com.melroria.framework.electricvehicle.ui.ev.register.RegisterNewEVFragment.userSession")
  public static void injectUserSession(RegisterNewEVFragment instance, UserSession userSession) {
    // Writes the field directly, so the fragment's field must not be private for this
    // package-level access to compile.
    instance.userSession = userSession;
  }
}
