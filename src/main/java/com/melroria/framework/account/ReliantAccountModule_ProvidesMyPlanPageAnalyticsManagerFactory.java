/*
 * Supplies the my-plan page analytics manager. get() first takes an implementation from
 * implProvider, then passes it to the module's providesMyPlanPageAnalyticsManager and returns that
 * result. The factory caches nothing, so whether callers share one object depends on implProvider
 * and the module.
 */
package com.melroria.framework.account;

import com.melroria.framework.account.managers.MyPlanPageAnalyticsManager;
import com.melroria.framework.account.managers.MyPlanPageAnalyticsManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReliantAccountModule_ProvidesMyPlanPageAnalyticsManagerFactory implements Factory<MyPlanPageAnalyticsManager> {
  private final ReliantAccountModule module;

  // Read only inside get(), so creating this factory does not ask for an implementation.
  private final Provider<MyPlanPageAnalyticsManagerImpl> implProvider;

  public ReliantAccountModule_ProvidesMyPlanPageAnalyticsManagerFactory(ReliantAccountModule module,
      Provider<MyPlanPageAnalyticsManagerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public MyPlanPageAnalyticsManager get() {
    return providesMyPlanPageAnalyticsManager(module, implProvider.get());
  }

  public static ReliantAccountModule_ProvidesMyPlanPageAnalyticsManagerFactory create(ReliantAccountModule module,
      Provider<MyPlanPageAnalyticsManagerImpl> implProvider) {
    return new ReliantAccountModule_ProvidesMyPlanPageAnalyticsManagerFactory(module, implProvider);
  }

  public static MyPlanPageAnalyticsManager providesMyPlanPageAnalyticsManager(ReliantAccountModule instance,
      MyPlanPageAnalyticsManagerImpl impl) {
    // Fails with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesMyPlanPageAnalyticsManager(impl));
  }
}
