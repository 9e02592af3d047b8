/*
 * Fills the trellisContext and userSession fields of an existing ConditionalLayout from two
 * providers. injectMembers calls each provider's get() at injection time, trellis context first
 * and then user session, and writes each result through its static inject method. create builds
 * the same injector as the constructor.
 */
package com.melroria.framework.common.ui.header;

import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.speks.TrellisContext;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConditionalLayout_MembersInjector implements MembersInjector<ConditionalLayout> {
  private final Provider<TrellisContext> trellisContextProvider;

  private final Provider<UserSession> userSessionProvider;

  public ConditionalLayout_MembersInjector(Provider<TrellisContext> trellisContextProvider,
      Provider<UserSession> userSessionProvider) {
    this.trellisContextProvider = trellisContextProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public void injectMembers(ConditionalLayout instance) {
    // Values are assigned as returned, with no null check. If the first get() throws, injection
    // stops before userSession is set.
    injectTrellisContext(instance, trellisContextProvider.get());
    injectUserSession(instance, userSessionProvider.get());
  }

  public static MembersInjector<ConditionalLayout> create(
      Provider<TrellisContext> trellisContextProvider, Provider<UserSession> userSessionProvider) {
    return new ConditionalLayout_MembersInjector(trellisContextProvider, userSessionProvider);
  }

  @InjectedFieldSignature("com.melroria.framework.common.ui.header.ConditionalLayout.trellisContext")
  public static void injectTrellisContext(ConditionalLayout instance,
      TrellisContext trellisContext) {
    instance.trellisContext = trellisContext;
  }

  @InjectedFieldSignature("com.melroria.framework.common.ui.header.ConditionalLayout.userSession")
  public static void injectUserSession(ConditionalLayout instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
