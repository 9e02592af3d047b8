/*
 * Dagger factory for SupportNavigationManager, which has no dependencies. One stateless factory
 * object is shared, while each get() constructs a new manager.
 */
package com.melroria.framework.support;

import dagger.internal.Factory;

public final class SupportNavigationManager_Factory implements Factory<SupportNavigationManager> {
  @Override
  public SupportNavigationManager get() {
    return newInstance();
  }

  public static SupportNavigationManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SupportNavigationManager newInstance() {
    return new SupportNavigationManager();
  }

  /**
   * The holder class delays creating the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final SupportNavigationManager_Factory INSTANCE = new SupportNavigationManager_Factory();
  }
}
