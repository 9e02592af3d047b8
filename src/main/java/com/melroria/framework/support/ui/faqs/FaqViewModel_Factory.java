/*
 * Creates FaqViewModel instances for Dagger. The constructor stores one provider per dependency,
 * and get asks each provider for a value on every call, then passes them to newInstance. create
 * and newInstance are static entry points that build the factory or the view model directly.
 */
package com.melroria.framework.support.ui.faqs;

import com.google.gson.Gson;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.speks.TrellisContext;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FaqViewModel_Factory implements Factory<FaqViewModel> {
  private final Provider<UserSession> userSessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<TrellisContext> trellisContextProvider;

  public FaqViewModel_Factory(Provider<UserSession> userSessionProvider,
      Provider<Gson> gsonProvider, Provider<TrellisContext> trellisContextProvider) {
    this.userSessionProvider = userSessionProvider;
    this.gsonProvider = gsonProvider;
    this.trellisContextProvider = trellisContextProvider;
  }

  @Override
  public FaqViewModel get() {
    // Argument order must match FaqViewModel's constructor: user session, Gson, then
    // TrellisContext.
    return newInstance(userSessionProvider.get(), gsonProvider.get(), trellisContextProvider.get());
  }

  // Only wraps the three providers; no provider is called until get runs.
  public static FaqViewModel_Factory create(Provider<UserSession> userSessionProvider,
      Provider<Gson> gsonProvider, Provider<TrellisContext> trellisContextProvider) {
    return new FaqViewModel_Factory(userSessionProvider, gsonProvider, trellisContextProvider);
  }

  public static FaqViewModel newInstance(UserSession userSession, Gson gson,
      TrellisContext trellisContext) {
    return new FaqViewModel(userSession, gson, trellisContext);
  }
}
