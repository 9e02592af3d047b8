/*
 * Fills the two injected fields of a BillHistoryView, its UserSession and its EventBus, from
 * providers held since construction. injectMembers asks each provider for a value on every call
 * and hands it to a static setter. The setters write the fields directly, which works because
 * those fields are package-private and this class is in the same package.
 */
package com.melroria.framework.billing.ui.history.bill;

import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BillHistoryView_MembersInjector implements MembersInjector<BillHistoryView> {
  private final Provider<UserSession> sessionProvider;

  private final Provider<EventBus> eventBusProvider;

  public BillHistoryView_MembersInjector(Provider<UserSession> sessionProvider,
      Provider<EventBus> eventBusProvider) {
    this.sessionProvider = sessionProvider;
    this.eventBusProvider = eventBusProvider;
  }

  // This factory only wraps the constructor, passing the same two providers.
  public static MembersInjector<BillHistoryView> create(Provider<UserSession> sessionProvider,
      Provider<EventBus> eventBusProvider) {
    return new BillHistoryView_MembersInjector(sessionProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(BillHistoryView instance) {
    // The session is set before the event bus, and each get() supplies the value for this one
    // instance.
    injectSession(instance, sessionProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.history.bill.BillHistoryView.session")
  public static void injectSession(BillHistoryView instance, UserSession session) {
    instance.session = session;
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.history.bill.BillHistoryView.eventBus")
  public static void injectEventBus(BillHistoryView instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
