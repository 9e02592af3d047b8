/*
 * Creates a SwapNavigationManager from an EventBus, an AccountServicesManager and a UserSession by
 * calling SwapAdapterModule.providesSwapNavigationManager. The three providers are stored at
 * construction and resolved in that order inside get. The static helper then performs the module
 * call and the null check. Nothing is cached, so repeated gets produce repeated module calls.
 */
package com.melroria.reliant.texas.di;

import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.managers.AccountServicesManager;
import com.melroria.framework.common.models.UserSession;
import com.melroria.swap.adapter.navigation.SwapNavigationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for SwapNavigationManager from SwapAdapterModule.providesSwapNavigationManager, built
 * from EventBus, AccountServicesManager, UserSession.
 */
public final class SwapAdapterModule_ProvidesSwapNavigationManagerFactory implements Factory<SwapNavigationManager> {
  private final SwapAdapterModule module;

  /**
   * Supplies the EventBus passed as the module's first argument.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AccountServicesManager> accountServicesManagerProvider;

  /**
   * Supplies the UserSession. The navigation manager also takes this type, as do the
   * SwapContractAccount factory and the account info factories.
   */
  private final Provider<UserSession> userSessionProvider;

  public SwapAdapterModule_ProvidesSwapNavigationManagerFactory(SwapAdapterModule module, Provider<EventBus> eventBusProvider, Provider<AccountServicesManager> accountServicesManagerProvider, Provider<UserSession> userSessionProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.accountServicesManagerProvider = accountServicesManagerProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public SwapNavigationManager get() {
    // Resolves the event bus, then the account services manager, then the session. If one provider
    // throws, the later ones are not called and the module is never reached.
    return providesSwapNavigationManager(module, eventBusProvider.get(), accountServicesManagerProvider.get(), userSessionProvider.get());
  }

  public static SwapAdapterModule_ProvidesSwapNavigationManagerFactory create(SwapAdapterModule module, Provider<EventBus> eventBusProvider, Provider<AccountServicesManager> accountServicesManagerProvider, Provider<UserSession> userSessionProvider) {
    return new SwapAdapterModule_ProvidesSwapNavigationManagerFactory(module, eventBusProvider, accountServicesManagerProvider, userSessionProvider);
  }

  public static SwapNavigationManager providesSwapNavigationManager(SwapAdapterModule instance, EventBus eventBus, AccountServicesManager accountServicesManager, UserSession userSession) {
    // Preconditions turns a null module result into a NullPointerException instead of returning
    // it.
    return Preconditions.checkNotNullFromProvides(instance.providesSwapNavigationManager(eventBus, accountServicesManager, userSession));
  }
}
