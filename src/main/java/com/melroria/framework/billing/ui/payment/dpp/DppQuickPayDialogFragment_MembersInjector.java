/*
 * Fills the userSession field of a DppQuickPayDialogFragment from a UserSession provider.
 * injectMembers asks the provider for a value and hands it to the static setter, which writes the
 * field directly.
 */
package com.melroria.framework.billing.ui.payment.dpp;

import com.melroria.framework.common.models.UserSession;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class DppQuickPayDialogFragment_MembersInjector implements MembersInjector<DppQuickPayDialogFragment> {
  /**
   * Held for the life of this injector and queried anew on each injectMembers call.
   */
  private final Provider<UserSession> userSessionProvider;

  public DppQuickPayDialogFragment_MembersInjector(Provider<UserSession> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<DppQuickPayDialogFragment> create(
      Provider<UserSession> userSessionProvider) {
    return new DppQuickPayDialogFragment_MembersInjector(userSessionProvider);
  }

  @Override
  public void injectMembers(DppQuickPayDialogFragment instance) {
    // Each call fetches from the provider again, so whether fragments share one session depends on
    // how the provider is bound.
    injectUserSession(instance, userSessionProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's userSession must be accessible from this package.
   */
  @InjectedFieldSignature("com.melroria.framework.billing.ui.payment.dpp.DppQuickPayDialogFragment.userSession")
  public static void injectUserSession(DppQuickPayDialogFragment instance,
      UserSession userSession) {
    instance.userSession = userSession;
  }
}
