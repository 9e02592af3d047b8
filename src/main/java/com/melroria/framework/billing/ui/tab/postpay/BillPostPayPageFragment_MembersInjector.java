/*
 * Fills the dependency fields of a BillPostPayPageFragment for Dagger. Five Providers are captured
 * at construction, and injectMembers pulls one instance from each and hands it to a static setter
 * that writes the matching field. The static inject methods can also be called alone to set a
 * single field, and each InjectedFieldSignature names the fragment field that its setter writes.
 */
package com.melroria.framework.billing.ui.tab.postpay;

import com.melroria.framework.billing.BillingSharedPreferences;
import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillPostPayPageFragment_MembersInjector implements MembersInjector<BillPostPayPageFragment> {
  // Source of the session object. get() is called again on every injectMembers call, so whether
  // the same instance is reused depends on how that binding is scoped.
  private final Provider<UserSession> userSessionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<BillingSharedPreferences> billingSharedPreferencesProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  private final Provider<BillingManager> billingManagerProvider;

  // Only stores the five providers. Nothing is fetched until injectMembers runs, so building the
  // injector creates no dependency.
  public BillPostPayPageFragment_MembersInjector(Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider,
      Provider<BillingSharedPreferences> billingSharedPreferencesProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<BillingManager> billingManagerProvider) {
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.billingSharedPreferencesProvider = billingSharedPreferencesProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.billingManagerProvider = billingManagerProvider;
  }

  // Static factory that forwards its five providers to the constructor in the same order.
  public static MembersInjector<BillPostPayPageFragment> create(
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<BillingSharedPreferences> billingSharedPreferencesProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<BillingManager> billingManagerProvider) {
    return new BillPostPayPageFragment_MembersInjector(userSessionProvider, eventBusProvider, billingSharedPreferencesProvider, commonSharedPreferencesProvider, billingManagerProvider);
  }

  @Override
  public void injectMembers(BillPostPayPageFragment instance) {
    injectUserSession(instance, userSessionProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectBillingSharedPreferences(instance, billingSharedPreferencesProvider.get());
    injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    injectBillingManager(instance, billingManagerProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.tab.postpay.BillPostPayPageFragment.userSession")
  public static void injectUserSession(BillPostPayPageFragment instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.tab.postpay.BillPostPayPageFragment.eventBus")
  public static void injectEventBus(BillPostPayPageFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.tab.postpay.BillPostPayPageFragment.billingSharedPreferences")
  public static void injectBillingSharedPreferences(BillPostPayPageFragment instance,
      BillingSharedPreferences billingSharedPreferences) {
    instance.billingSharedPreferences = billingSharedPreferences;
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.tab.postpay.BillPostPayPageFragment.commonSharedPreferences")
  public static void injectCommonSharedPreferences(BillPostPayPageFragment instance,
      CommonSharedPreferences commonSharedPreferences) {
    instance.commonSharedPreferences = commonSharedPreferences;
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.tab.postpay.BillPostPayPageFragment.billingManager")
  public static void injectBillingManager(BillPostPayPageFragment instance,
      BillingManager billingManager) {
    instance.billingManager = billingManager;
  }
}
