/*
 * Assigns the three injected fields of BillPrePayPageFragment. The constructor keeps one Provider
 * per field, and injectMembers asks each provider for an instance and writes it through a static
 * per-field setter. Those setters reach the fragment's package-private fields directly, which is
 * why this class sits in the same package.
 */
package com.melroria.framework.billing.ui.tab.prepay;

import com.melroria.framework.billing.BillingSharedPreferences;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillPrePayPageFragment_MembersInjector implements MembersInjector<BillPrePayPageFragment> {
  private final Provider<UserSession> userSessionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<BillingSharedPreferences> billingSharedPreferencesProvider;

  // Keeps the providers only. No instance is requested until injectMembers runs.
  public BillPrePayPageFragment_MembersInjector(Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider,
      Provider<BillingSharedPreferences> billingSharedPreferencesProvider) {
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.billingSharedPreferencesProvider = billingSharedPreferencesProvider;
  }

  public static MembersInjector<BillPrePayPageFragment> create(
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<BillingSharedPreferences> billingSharedPreferencesProvider) {
    return new BillPrePayPageFragment_MembersInjector(userSessionProvider, eventBusProvider, billingSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(BillPrePayPageFragment instance) {
    // Assigns in order: session, event bus, then billing preferences. A provider that throws
    // leaves the fields after it unset.
    injectUserSession(instance, userSessionProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectBillingSharedPreferences(instance, billingSharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.tab.prepay.BillPrePayPageFragment.userSession")
  public static void injectUserSession(BillPrePayPageFragment instance, UserSession userSession) {
    // Plain assignment with no null check. Calling it again overwrites the previous value.
    instance.userSession = userSession;
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.tab.prepay.BillPrePayPageFragment.eventBus")
  public static void injectEventBus(BillPrePayPageFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  // Each InjectedFieldSignature names the fragment field that its setter writes.
  @InjectedFieldSignature("com.melroria.framework.billing.ui.tab.prepay.BillPrePayPageFragment.billingSharedPreferences")
  public static void injectBillingSharedPreferences(BillPrePayPageFragment instance,
      BillingSharedPreferences billingSharedPreferences) {
    instance.billingSharedPreferences = billingSharedPreferences;
  }
}
