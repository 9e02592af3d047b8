/*
 * Sets the UserSession field of an AccountSelectorView from a provider held since construction.
 * injectMembers takes one value from the provider and passes it to the static injectUserSession,
 * which callers can also use alone.
 */
package com.melroria.framework.common.ui.select;

import com.melroria.framework.common.models.UserSession;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountSelectorView_MembersInjector implements MembersInjector<AccountSelectorView> {
  private final Provider<UserSession> userSessionProvider;

  public AccountSelectorView_MembersInjector(Provider<UserSession> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<AccountSelectorView> create(Provider<UserSession> userSessionProvider) {
    return new AccountSelectorView_MembersInjector(userSessionProvider);
  }

  @Override
  public void injectMembers(AccountSelectorView instance) {
    // get() runs once for every view injected, so each view keeps whatever session the provider
    // returned at that moment.
    injectUserSession(instance, userSessionProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.common.ui.select.AccountSelectorView.userSession")
  public static void injectUserSession(AccountSelectorView instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
