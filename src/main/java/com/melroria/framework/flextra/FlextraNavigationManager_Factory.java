/*
 * Creates FlextraNavigationManager objects with its no-argument constructor. get delegates to
 * newInstance, so each call returns a new object, while create hands out one shared factory held
 * in InstanceHolder.
 */
package com.melroria.framework.flextra;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlextraNavigationManager_Factory implements Factory<FlextraNavigationManager> {
  @Override
  public FlextraNavigationManager get() {
    return newInstance();
  }

  public static FlextraNavigationManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlextraNavigationManager newInstance() {
    return new FlextraNavigationManager();
  }

  // The holder class is initialised only on first access to INSTANCE, which gives a lazily created
  // single factory without locking under the JVM's class-initialisation rules.
  private static final class InstanceHolder {
    static final FlextraNavigationManager_Factory INSTANCE = new FlextraNavigationManager_Factory();
  }
}
