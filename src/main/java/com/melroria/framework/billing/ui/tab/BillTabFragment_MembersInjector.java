/*
 * Dagger members injector that fills six fields of BillTabFragment: the user session, event bus,
 * billing manager, account services manager, TrellisContext and screen performance monitor. The
 * providers are stored at construction, through the constructor or the create factory, and none is
 * resolved until injectMembers runs. injectMembers calls get on each provider in a fixed order. It
 * passes each value to the matching static setter, which assigns the field directly. The setters
 * carry InjectedFieldSignature and can also set a single field on their own.
 */
package com.melroria.framework.billing.ui.tab;

import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.managers.AccountServicesManager;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.performance.ScreenPerformanceMonitor;
import com.melroria.framework.common.speks.TrellisContext;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class BillTabFragment_MembersInjector implements MembersInjector<BillTabFragment> {
  /**
   * One provider per injected field. Each is read once per injection.
   */
  private final Provider<UserSession> userSessionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<AccountServicesManager> accountServicesManagerProvider;

  private final Provider<TrellisContext> trellisContextProvider;

  private final Provider<ScreenPerformanceMonitor> screenPerformanceMonitorProvider;

  /**
   * Stores the providers without calling them, so building the injector creates none of the
   * dependencies.
   */
  public BillTabFragment_MembersInjector(Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider, Provider<BillingManager> billingManagerProvider,
      Provider<AccountServicesManager> accountServicesManagerProvider,
      Provider<TrellisContext> trellisContextProvider,
      Provider<ScreenPerformanceMonitor> screenPerformanceMonitorProvider) {
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.accountServicesManagerProvider = accountServicesManagerProvider;
    this.trellisContextProvider = trellisContextProvider;
    this.screenPerformanceMonitorProvider = screenPerformanceMonitorProvider;
  }

  /**
   * Only forwards to the constructor, with the same argument order.
   */
  public static MembersInjector<BillTabFragment> create(Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider, Provider<BillingManager> billingManagerProvider,
      Provider<AccountServicesManager> accountServicesManagerProvider,
      Provider<TrellisContext> trellisContextProvider,
      Provider<ScreenPerformanceMonitor> screenPerformanceMonitorProvider) {
    return new BillTabFragment_MembersInjector(userSessionProvider, eventBusProvider, billingManagerProvider, accountServicesManagerProvider, trellisContextProvider, screenPerformanceMonitorProvider);
  }

  @Override
  public void injectMembers(BillTabFragment instance) {
    // Providers are called top to bottom. If one throws, the fields after it stay unassigned by
    // this call.
    injectUserSession(instance, userSessionProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectBillingManager(instance, billingManagerProvider.get());
    injectAccountServicesManager(instance, accountServicesManagerProvider.get());
    injectTrellisContext(instance, trellisContextProvider.get());
    injectScreenPerformanceMonitor(instance, screenPerformanceMonitorProvider.get());
  }

  /**
   * Each setter writes one field with no null check, so a null value from a provider is stored as
   * is.
   */
  @InjectedFieldSignature("com.melroria.framework.billing.ui.tab.BillTabFragment.userSession")
  public static void injectUserSession(BillTabFragment instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.tab.BillTabFragment.eventBus")
  public static void injectEventBus(BillTabFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.tab.BillTabFragment.billingManager")
  public static void injectBillingManager(BillTabFragment instance, BillingManager billingManager) {
    instance.billingManager = billingManager;
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.tab.BillTabFragment.accountServicesManager")
  public static void injectAccountServicesManager(BillTabFragment instance,
      AccountServicesManager accountServicesManager) {
    instance.accountServicesManager = accountServicesManager;
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.tab.BillTabFragment.trellisContext")
  public static void injectTrellisContext(BillTabFragment instance, TrellisContext trellisContext) {
    instance.trellisContext = trellisContext;
  }

  /**
   * Assigned last in injectMembers.
   */
  @InjectedFieldSignature("com.melroria.framework.billing.ui.tab.BillTabFragment.screenPerformanceMonitor")
  public static void injectScreenPerformanceMonitor(BillTabFragment instance,
      ScreenPerformanceMonitor screenPerformanceMonitor) {
    instance.screenPerformanceMonitor = screenPerformanceMonitor;
  }
}
