/*
 * Dagger members injector that sets the userSession and eventBus fields of
 * BillPostPayNewCustomerPageFragment. The constructor and create only store the two providers.
 * injectMembers reads each provider once and hands the value to a static setter that assigns the
 * package-private field directly. The fragment uses both fields in onResume.
 */
package com.melroria.framework.billing.ui.tab.postpay;

import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class BillPostPayNewCustomerPageFragment_MembersInjector implements MembersInjector<BillPostPayNewCustomerPageFragment> {
  private final Provider<UserSession> userSessionProvider;

  private final Provider<EventBus> eventBusProvider;

  public BillPostPayNewCustomerPageFragment_MembersInjector(
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider) {
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<BillPostPayNewCustomerPageFragment> create(
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider) {
    return new BillPostPayNewCustomerPageFragment_MembersInjector(userSessionProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(BillPostPayNewCustomerPageFragment instance) {
    // userSession is assigned before eventBus. If the first get throws, eventBus is left
    // unassigned by this call.
    injectUserSession(instance, userSessionProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.tab.postpay.BillPostPayNewCustomerPageFragment.userSession")
  public static void injectUserSession(BillPostPayNewCustomerPageFragment instance,
      UserSession userSession) {
    // Stores the value unchecked, including null.
    instance.userSession = userSession;
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.tab.postpay.BillPostPayNewCustomerPageFragment.eventBus")
  public static void injectEventBus(BillPostPayNewCustomerPageFragment instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
