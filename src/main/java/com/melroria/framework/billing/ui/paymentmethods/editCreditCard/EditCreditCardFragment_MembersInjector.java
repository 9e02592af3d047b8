/*
 * Fills an EditCreditCardFragment's userSession and eventBus fields from two Dagger providers.
 * injectMembers asks each provider for a value at call time, user session first and then event
 * bus, and assigns each one through a static helper. The helpers can also be called directly with
 * ready values; they write the fragment's fields directly, so those fields must be visible from
 * this package.
 */
package com.melroria.framework.billing.ui.paymentmethods.editCreditCard;

import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditCreditCardFragment_MembersInjector implements MembersInjector<EditCreditCardFragment> {
  private final Provider<UserSession> userSessionProvider;

  private final Provider<EventBus> eventBusProvider;

  public EditCreditCardFragment_MembersInjector(Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider) {
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<EditCreditCardFragment> create(
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider) {
    return new EditCreditCardFragment_MembersInjector(userSessionProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(EditCreditCardFragment instance) {
    // Values are fetched on each injection, so whether fragments share a session or bus depends on
    // how the providers are scoped.
    injectUserSession(instance, userSessionProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  // The annotation names the fragment field that this method writes.
  @InjectedFieldSignature("com.melroria.framework.billing.ui.paymentmethods.editCreditCard.EditCreditCardFragment.userSession")
  public static void injectUserSession(EditCreditCardFragment instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.paymentmethods.editCreditCard.EditCreditCardFragment.eventBus")
  public static void injectEventBus(EditCreditCardFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
