/*
 * Dagger members injector for ReliantCaresBannerView that writes one field, userSession. The
 * constructor and create only store the provider. Each injectMembers call then takes a fresh get
 * from it and assigns the result directly.
 */
package com.melroria.framework.billing.ui.reliantcares;

import com.melroria.framework.common.models.UserSession;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class ReliantCaresBannerView_MembersInjector implements MembersInjector<ReliantCaresBannerView> {
  private final Provider<UserSession> userSessionProvider;

  public ReliantCaresBannerView_MembersInjector(Provider<UserSession> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<ReliantCaresBannerView> create(
      Provider<UserSession> userSessionProvider) {
    return new ReliantCaresBannerView_MembersInjector(userSessionProvider);
  }

  @Override
  public void injectMembers(ReliantCaresBannerView instance) {
    injectUserSession(instance, userSessionProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.reliantcares.ReliantCaresBannerView.userSession")
  public static void injectUserSession(ReliantCaresBannerView instance, UserSession userSession) {
    // The direct write requires userSession to be non-private in this package. A null value is
    // stored unchecked.
    instance.userSession = userSession;
  }
}
