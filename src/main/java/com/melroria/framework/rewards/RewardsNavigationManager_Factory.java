/*
 * Dagger factory that creates a RewardsNavigationManager with its no-argument constructor,
 * returning a new object on every get().
 */
package com.melroria.framework.rewards;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RewardsNavigationManager_Factory implements Factory<RewardsNavigationManager> {
  @Override
  public RewardsNavigationManager get() {
    return newInstance();
  }

  public static RewardsNavigationManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RewardsNavigationManager newInstance() {
    return new RewardsNavigationManager();
  }

  // Holder idiom: the single factory, which has no state, is built on the first create() call and
  // shared by all callers.
  private static final class InstanceHolder {
    static final RewardsNavigationManager_Factory INSTANCE = new RewardsNavigationManager_Factory();
  }
}
