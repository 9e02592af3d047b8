/*
 * Sets the add-credit-card fragment's user session field from a Dagger provider. injectMembers
 * takes one session from the provider on each call and passes it to the static setter, which
 * writes the field directly.
 */
package com.melroria.framework.billing.ui.paymentmethods.addNewCreditCard;

import com.melroria.framework.common.models.UserSession;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class AddNewCreditCardFragment_MembersInjector implements MembersInjector<AddNewCreditCardFragment> {
  private final Provider<UserSession> userSessionProvider;

  public AddNewCreditCardFragment_MembersInjector(Provider<UserSession> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<AddNewCreditCardFragment> create(
      Provider<UserSession> userSessionProvider) {
    return new AddNewCreditCardFragment_MembersInjector(userSessionProvider);
  }

  @Override
  public void injectMembers(AddNewCreditCardFragment instance) {
    // The provider is asked again on every injection, so whether fragments share one session
    // depends on how that provider is scoped.
    injectUserSession(instance, userSessionProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.paymentmethods.addNewCreditCard.AddNewCreditCardFragment.userSession")
  public static void injectUserSession(AddNewCreditCardFragment instance, UserSession userSession) {
    // The setter writes the field directly from another class, so the field must not be private.
    instance.userSession = userSession;
  }
}
