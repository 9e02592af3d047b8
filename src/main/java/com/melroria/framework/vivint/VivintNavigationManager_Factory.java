/*
 * Factory with no dependencies that makes a new navigation manager on every get.
 */
package com.melroria.framework.vivint;

import dagger.internal.Factory;

public final class VivintNavigationManager_Factory implements Factory<VivintNavigationManager> {
  @Override
  public VivintNavigationManager get() {
    return newInstance();
  }

  public static VivintNavigationManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VivintNavigationManager newInstance() {
    return new VivintNavigationManager();
  }

  /**
   * The holder delays making the single shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final VivintNavigationManager_Factory INSTANCE = new VivintNavigationManager_Factory();
  }
}
