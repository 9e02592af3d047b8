/*
 * A Dagger Factory that builds BillingManagerImpl from six injected providers. The constructor, or
 * create, stores the providers. Each get call reads one value from every provider and passes them
 * to newInstance, which calls the BillingManagerImpl constructor directly. Because get always
 * reaches that constructor, each call returns a new manager.
 */
package com.melroria.framework.billing.managers;

import com.melroria.framework.billing.providers.texas.services.TexasBillingService;
import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.managers.AuthCaptureManager;
import com.melroria.framework.common.protocols.LoginService;
import com.melroria.framework.common.protocols.SharedCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BillingManagerImpl_Factory implements Factory<BillingManagerImpl> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedCache> cacheProvider;

  private final Provider<TexasBillingService> texasBillingServiceProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  private final Provider<LoginService> loginServiceProvider;

  private final Provider<AuthCaptureManager> authCaptureManagerProvider;

  /**
   * No provider is checked here, so a null provider fails only when get dereferences it.
   */
  public BillingManagerImpl_Factory(Provider<EventBus> eventBusProvider,
      Provider<SharedCache> cacheProvider,
      Provider<TexasBillingService> texasBillingServiceProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<AuthCaptureManager> authCaptureManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.cacheProvider = cacheProvider;
    this.texasBillingServiceProvider = texasBillingServiceProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.authCaptureManagerProvider = authCaptureManagerProvider;
  }

  @Override
  public BillingManagerImpl get() {
    // Values are read in constructor-parameter order, and each provider's get runs on every call.
    return newInstance(eventBusProvider.get(), cacheProvider.get(), texasBillingServiceProvider.get(), commonSharedPreferencesProvider.get(), loginServiceProvider.get(), authCaptureManagerProvider.get());
  }

  /**
   * Static entry point that does the same as the public constructor.
   */
  public static BillingManagerImpl_Factory create(Provider<EventBus> eventBusProvider,
      Provider<SharedCache> cacheProvider,
      Provider<TexasBillingService> texasBillingServiceProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<AuthCaptureManager> authCaptureManagerProvider) {
    return new BillingManagerImpl_Factory(eventBusProvider, cacheProvider, texasBillingServiceProvider, commonSharedPreferencesProvider, loginServiceProvider, authCaptureManagerProvider);
  }

  /**
   * Skips the providers entirely; the caller supplies already-resolved dependencies in the same
   * order the BillingManagerImpl constructor takes them.
   */
  public static BillingManagerImpl newInstance(EventBus eventBus, SharedCache cache,
      TexasBillingService texasBillingService,
      CommonSharedPreferences commonSharedPreferences, LoginService loginService,
      AuthCaptureManager authCaptureManager) {
    return new BillingManagerImpl(eventBus, cache, texasBillingService, commonSharedPreferences, loginService, authCaptureManager);
  }
}
