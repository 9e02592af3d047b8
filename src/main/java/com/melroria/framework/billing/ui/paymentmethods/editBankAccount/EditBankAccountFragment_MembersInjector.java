/*
 * Fills an EditBankAccountFragment's userSession and eventBus fields from the two providers given
 * at construction. injectMembers asks each provider for a value on every call, the session first
 * and then the event bus, so whether fragments share instances depends on what the providers
 * return. The static inject methods each assign one field directly, so those fields must stay
 * visible to this package.
 */
package com.melroria.framework.billing.ui.paymentmethods.editBankAccount;

import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class EditBankAccountFragment_MembersInjector implements MembersInjector<EditBankAccountFragment> {
  private final Provider<UserSession> userSessionProvider;

  private final Provider<EventBus> eventBusProvider;

  public EditBankAccountFragment_MembersInjector(Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider) {
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<EditBankAccountFragment> create(
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider) {
    return new EditBankAccountFragment_MembersInjector(userSessionProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(EditBankAccountFragment instance) {
    injectUserSession(instance, userSessionProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * The annotation records the field's fully qualified name, which must follow any rename or move
   * of the field.
   */
  @InjectedFieldSignature("com.melroria.framework.billing.ui.paymentmethods.editBankAccount.EditBankAccountFragment.userSession")
  public static void injectUserSession(EditBankAccountFragment instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.paymentmethods.editBankAccount.EditBankAccountFragment.eventBus")
  public static void injectEventBus(EditBankAccountFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
