/*
 * Injects the UserSession and PlanService fields of a TosEnterAddressFragment. injectMembers pulls
 * a value from each Provider on every call and assigns it straight to the fragment's fields, which
 * therefore cannot be private. The static setters let a caller assign one field on its own.
 */
package com.melroria.framework.account.ui.tos.enteraddress;

import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.services.PlanService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TosEnterAddressFragment_MembersInjector implements MembersInjector<TosEnterAddressFragment> {
  // Providers are stored instead of values, so each injection asks the binding for its current
  // instance.
  private final Provider<UserSession> userSessionProvider;

  private final Provider<PlanService> planServiceProvider;

  public TosEnterAddressFragment_MembersInjector(Provider<UserSession> userSessionProvider,
      Provider<PlanService> planServiceProvider) {
    this.userSessionProvider = userSessionProvider;
    this.planServiceProvider = planServiceProvider;
  }

  public static MembersInjector<TosEnterAddressFragment> create(
      Provider<UserSession> userSessionProvider, Provider<PlanService> planServiceProvider) {
    return new TosEnterAddressFragment_MembersInjector(userSessionProvider, planServiceProvider);
  }

  @Override
  public void injectMembers(TosEnterAddressFragment instance) {
    // The two fields are independent, so the order of these calls does not matter.
    injectUserSession(instance, userSessionProvider.get());
    injectPlanService(instance, planServiceProvider.get());
  }

  // Records the fully qualified field that this method assigns.
  @InjectedFieldSignature("com.melroria.framework.account.ui.tos.enteraddress.TosEnterAddressFragment.userSession")
  public static void injectUserSession(TosEnterAddressFragment instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  @InjectedFieldSignature("com.melroria.framework.account.ui.tos.enteraddress.TosEnterAddressFragment.planService")
  public static void injectPlanService(TosEnterAddressFragment instance, PlanService planService) {
    instance.planService = planService;
  }
}
